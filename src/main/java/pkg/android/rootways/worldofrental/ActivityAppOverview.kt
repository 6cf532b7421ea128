/*
 * Shows a four-page introduction in a ViewPager with four indicator TextViews below it, plus login
 * and sign-up buttons. onCreate inflates the layout and then initControls looks up every view, so
 * the lateinit fields can only be used after onCreate; reading one earlier throws
 * UninitializedPropertyAccessException. Each swipe calls onPageSelected, which gives the current
 * page's indicator the white background and the others the overview background. Both buttons share
 * onClick, which chooses the next screen by view id.
 */
package pkg.android.rootways.worldofrental

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import fragment.FragmentOverviewFour
import fragment.FragmentOverviewOne
import fragment.FragmentOverviewThree
import fragment.FragmentOverviewTwo

class ActivityAppOverview : AppCompatActivity(), ViewPager.OnPageChangeListener, View.OnClickListener {

    private  lateinit var mOverviewPager : ViewPager
    private  lateinit var mTextViewOne : TextView
    private  lateinit var mTextViewTwo : TextView
    private  lateinit var mTextViewThree : TextView
    private  lateinit var mTextViewFour : TextView
    private  lateinit var mLoginBtn : Button
    private  lateinit var mSignUpBtn : Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_overview)
        initControls()
    }

    /**
     * Builds each page fragment when the pager asks for it by index; the non-null assertion on fm
     * means a null FragmentManager throws NullPointerException on construction.
     */
    private inner class MyPagerAdapter (fm: FragmentManager?): FragmentPagerAdapter(fm!!) {
        override fun getItem(pos: Int): Fragment {
            when (pos) {
                0 ->  return FragmentOverviewOne()

                1 ->  return FragmentOverviewTwo()

                2 ->  return FragmentOverviewThree()

                3 ->  return FragmentOverviewFour()
            }
            // An index outside 0 to 3 falls back to the first page, though getCount keeps the
            // pager from asking for one.
            return FragmentOverviewOne()
        }

        /**
         * Must match the branches in getItem and the four indicator views switched in
         * onPageSelected.
         */
        override fun getCount(): Int {
            return 4
        }
    }


    private fun initControls() {

        mOverviewPager= findViewById(R.id.pager_overview);
        // Registers this activity so that onPageSelected keeps the indicators in step with the
        // visible page.
        mOverviewPager.setOnPageChangeListener(this);
        mOverviewPager.adapter = MyPagerAdapter(supportFragmentManager)

        mTextViewOne = findViewById(R.id.txt_select_one)
        // Page 0 is shown first, so its indicator starts highlighted here before any swipe reaches
        // onPageSelected.
        mTextViewOne.setBackgroundResource(R.drawable.rect_textview_round_white)
        mTextViewTwo = findViewById(R.id.txt_select_two)
        mTextViewThree = findViewById(R.id.txt_select_three)
        mTextViewFour = findViewById(R.id.txt_select_four)

        mLoginBtn=findViewById(R.id.btn_login)
        mLoginBtn.setOnClickListener((this))

        mSignUpBtn=findViewById(R.id.btn_sign_up)
        mSignUpBtn.setOnClickListener((this))
    }


    /**
     * Scroll progress is not used; only the final page selection drives the indicators.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override
    /**
     * Each branch sets all four backgrounds, so no earlier highlight is left behind; for example,
     * moving from page 0 to 2 whitens the third indicator and resets the first. A position above 3
     * changes nothing.
     */
    fun onPageSelected(position: Int) {

        when(position)
        {
            0-> {
                mTextViewOne.setBackgroundResource(R.drawable.rect_textview_round_white)
                mTextViewTwo.setBackgroundResource(R.drawable.rect_textview_round_overview)
                mTextViewThree.setBackgroundResource(R.drawable.rect_textview_round_overview)
                mTextViewFour.setBackgroundResource(R.drawable.rect_textview_round_overview)

            }

            1-> {
                mTextViewOne.setBackgroundResource(R.drawable.rect_textview_round_overview)
                mTextViewTwo.setBackgroundResource(R.drawable.rect_textview_round_white)
                mTextViewThree.setBackgroundResource(R.drawable.rect_textview_round_overview)
                mTextViewFour.setBackgroundResource(R.drawable.rect_textview_round_overview)
            }
            2-> {
            mTextViewOne.setBackgroundResource(R.drawable.rect_textview_round_overview)
            mTextViewTwo.setBackgroundResource(R.drawable.rect_textview_round_overview)
            mTextViewThree.setBackgroundResource(R.drawable.rect_textview_round_white)
            mTextViewFour.setBackgroundResource(R.drawable.rect_textview_round_overview)
             }
            3-> {
                mTextViewOne.setBackgroundResource(R.drawable.rect_textview_round_overview)
                mTextViewTwo.setBackgroundResource(R.drawable.rect_textview_round_overview)
                mTextViewThree.setBackgroundResource(R.drawable.rect_textview_round_overview)
                mTextViewFour.setBackgroundResource(R.drawable.rect_textview_round_white)
            }



        }

    }

    /**
     * A view id that matches neither button does nothing, and both targets are started from the
     * application context.
     */
    override fun onClick(v: View) {
        when (v.id)
        {
            R.id.btn_login->{

                // The new screen opens on top without finishing this one, so Back returns to the
                // overview.
                startActivity(Intent(applicationContext, LoginActivity::class.java))
            }
            R.id.btn_sign_up->{

                startActivity(Intent(applicationContext, ActivityBussinessMail::class.java))
            }


        }
    }
}
