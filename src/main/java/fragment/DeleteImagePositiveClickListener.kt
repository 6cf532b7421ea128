/*
 * Runs the image deletion after the user taps Yes. The chosen image's id is stored on the
 * fragment, and deleteImage is called only when a connection is available.
 */
package fragment

import android.content.DialogInterface

class DeleteImagePositiveClickListener(val detail : FragmentPropertyDetail, val adapter: FragmentPropertyDetail.ViewPagerAdapter, val position : Int) : DialogInterface.OnClickListener{
	override fun onClick(dialog : DialogInterface, id : Int){
		// A missing or non-numeric pi_id becomes 0; for example, "12a" gives 0.
		detail.delIMageID = adapter.mList!![position].pi_id?.toIntOrNull() ?: 0
		if (detail.mAllMethods!!.check_Internet()) {
			detail.deleteImage()
		} else {
			detail.mAllMethods!!.ShowDialog(detail.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
		}
	}
}
