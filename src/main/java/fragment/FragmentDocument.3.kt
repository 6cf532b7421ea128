package fragment

import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import kotlin.text.equals
import parser.DocumentListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutDocumentBinding

class FragmentDocument : Fragment(), View.OnKeyListener {
    var binding: LayoutDocumentBinding? = null
    private var item: List<String>? = null
    var mAllMethods: AllMethods? = null
    var menu_2: Menu? = null
    var mGetDocType: String? = null
    private var mArrayListDocumentListDatas: ArrayList<DocumentListData>? = null
    var clickCounter = 0



    /**
     * Back goes one level up. With clickCounter 1 it replaces content_frame with
     * FragmentTenantOption on the back stack. With 2 it closes the add/edit form and returns to
     * the list. Any other value does nothing.
     */
    private fun onBackKeyPress() {
        if (clickCounter == 1) {
            val manager = requireActivity().supportFragmentManager
            val tx = manager.beginTransaction()
            tx.replace(
                R.id.content_frame,
                FragmentTenantOption()
            ).addToBackStack(null).commit()
        } else if (clickCounter == 2) {
            // Restores the list-mode menu. menu_2 is the menu kept from onCreateOptionsMenu.
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false
            // An empty document list shows txtRauInfo instead of the list.
            if (mArrayListDocumentListDatas!!.size > 0) {
                binding!!.list.visibility = View.VISIBLE
                binding!!.txtRauInfo.visibility = View.GONE
            } else {
                binding!!.list.visibility = View.GONE
                binding!!.txtRauInfo.visibility = View.VISIBLE
            }
            StaticValues.setBrowseDoc(false)

            binding!!.sclAddTask.visibility = View.GONE
            // The list is showing again, so the next back press leaves the screen.
            clickCounter = 1
        }
    }

    fun ShowDialogEditDelete(docid2: Int) {
        val builder = AlertDialog.Builder(activity!!)
        val s = arrayOf<CharSequence>("Edit", "Delete")
        builder.setTitle("Choose Option")
        // item is the index into s: 0 is Edit, 1 is Delete.
        builder.setItems(s) { dialog, item ->
            when (item) {
                0 -> {
                    MyApplication.getInstance()
                        ?.trackEvent("Document Screen", "click", "Edit button")
                    // Edit is refused if StaticValues.isExpiryDate is set, or mStringa is "1", or
                    // mStringdp is "1", checked in that order. The form opens only when all three
                    // pass.
                    if (StaticValues.isExpiryDate) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.",
                            "OK"
                        )
                    } else if (mStringa.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "$mStringp is inactive you cannot edit any information for this property. ",
                            "OK"
                        )
                    } else if (mStringdp != null && mStringdp.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot edit data of the property that has been deleted.",
                            "OK"
                        )
                    } else {
                        isEditInAllModule = true
                        // Set together with the visibility swap, so back from the form returns to
                        // the list.
                        clickCounter = 2
                        binding!!.list.visibility = View.GONE
                        binding!!.sclAddTask.visibility = View.VISIBLE
                        // The form stays visible even offline. detailDoc runs only when
                        // check_Internet passes.
                        if (mAllMethods!!.check_Internet()) {
                            detailDoc()
                        } else {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }

                    }
                }

                1 -> {
                    MyApplication.getInstance()
                        ?.trackEvent("Document Screen", "click", "Delete Button")
                    if (StaticValues.isExpiryDate) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.",
                            "OK"
                        )
                    } else {
                        // The delete itself happens only through DeleteConfirmListener after the
                        // user confirms.
                        isEditInAllModule = false
                        val builder1 = AlertDialog.Builder(activity!!)
                        builder1.setTitle("Document")
                            .setMessage("Are you sure you want to delete this document?")
                            .setCancelable(true).setPositiveButton("Yes", DeleteConfirmListener())
                            .setNegativeButton("No", CancelDeleteListener())
                        val alert = builder1.create()
                        alert.show()
                    }
                }
            }
        }
        val alert = builder.create()
        alert.show()
    }

    lateinit var spinnerOnTouch: View.OnTouchListener

    lateinit var spinnerOnKey: View.OnKeyListener

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (binding!!.sclAddTask.visibility == View.VISIBLE) {
            // mGetDocType is cleared each time the menu is prepared while the form is visible.
            mGetDocType = ""
        } else if (binding!!.list.visibility == View.VISIBLE) {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        // Kept so onBackKeyPress can toggle add_save and save later.
        menu_2 = menu
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Document"
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.add_new_item).isVisible = false
    }

    /**
     * Only the ACTION_UP of back is handled and consumed. The matching ACTION_DOWN returns false,
     * so onBackKeyPress runs once per press.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onBackKeyPress()
            return true
        }
        return false
    }
}
