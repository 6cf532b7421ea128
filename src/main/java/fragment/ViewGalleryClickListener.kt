/*
 * Opens the gallery for the current property. The static property id goes into a Bundle as "pid"
 * and the displayed name as "pname". FragmentViewGallery then replaces content_frame, and the
 * transaction is added to the back stack.
 */
package fragment

import android.os.Bundle
import android.view.View
import pkg.android.rootways.worldofrental.R

class ViewGalleryClickListener(val detail: FragmentPropertyDetail) : View.OnClickListener {
	override fun onClick(v: View){
		val fragmentViewGallery = FragmentViewGallery()
		val bundle = Bundle()
		val manager = detail.requireActivity().supportFragmentManager
		bundle.putString("pid", FragmentPropertyDetail.getPropertId.toString())
		// Trimming with it <= ' ' drops spaces and control characters at both ends of the name.
		bundle.putString("pname", detail.mTextViewProDetailProName!!.text.toString().trim { it <= ' ' })
		fragmentViewGallery.arguments = bundle
		manager.beginTransaction().replace(R.id.content_frame, fragmentViewGallery).addToBackStack(null).commit()                
	}
}
