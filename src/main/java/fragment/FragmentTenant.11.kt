package fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantBinding

class FragmentTenant: Fragment(), View.OnKeyListener {

    companion object {
        /**
         * This one id goes out as t_id on edit and t_assign_id on status change.
         */
        var getCommonID: Int = 0

        private var TAKE_OR_PICK = 0
    }

    var binding: LayoutTenantBinding? = null

    var mStringGetSecretKey: String? = null
    private var mStringGetOccupant: String = ""
    private var mStringGetImagePath: String = ""
    private var mStringGetDocPath: String = ""
    private var mStringFileSize: String = ""
    private var mStringImgSize: String = ""
    private var mStringLeaseType : String = ""
    private var mGetSmoke: String = ""
    private var mGetProfile: String = ""
    private var mStringAvatar : String = ""
    private var mStringPhoto : String = ""
    private var inflater: MenuInflater? = null
    private  var docid : Int = 0

     var menu: Menu? = null


    fun editTenantAsync() {
        // The same Date is formatted for the log and for datetime, so both show the same second.
        // The pattern uses the default locale.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date()
        println(dateFormat.format(date))

        val mapValue = HashMap<String, String>()

        mapValue["accsesskey"] = mStringGetSecretKey.toString()
        mapValue["t_id"] = getCommonID.toString()
        // The trim predicate strips spaces and control characters at both ends, not just Unicode
        // whitespace.
        mapValue["t_name"] = binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' }
        mapValue["t_occupant"] = mStringGetOccupant.toString()
        mapValue["t_mail"] = binding!!.tanentEdtTenantEmails.text.toString().trim { it <= ' ' }
        mapValue["t_cell_no"] = binding!!.tanentEdtTenantPhones.text.toString().trim { it <= ' ' }
        mapValue["t_phone_no"] = binding!!.tanentEdtTenantHoNo.text.toString().trim { it <= ' ' }

        // Exactly one of t_photo and tphoto carries the image path and the other is sent empty,
        // chosen by StaticValues.isBrowseImage().
        if (StaticValues.isBrowseImage()){
            mapValue["t_photo"] = mStringGetImagePath.toString()
            mapValue["tphoto"] = ""

        }else{
            mapValue["t_photo"] = ""
            mapValue["tphoto"] = mStringGetImagePath.toString()
        }

        // A path containing "/" goes in t_document and anything else in tdoc, so exactly one of
        // the two is non-empty. An empty path sends both empty.
        if (mStringGetDocPath.contains("/")){
            mapValue["t_document"] = mStringGetDocPath.toString()
            mapValue["tdoc"] = ""
        }
        else{
            mapValue["t_document"] = ""
            mapValue["tdoc"] = mStringGetDocPath.toString()
        }

        mapValue["t_deposit"] = binding!!.tanentEdtTanantDepo.text.toString().trim { it <= ' ' }
        mapValue["datetime"] = dateFormat.format(date).toString()
        mapValue["t_lname"] = binding!!.tanentEdtTenantLname.text.toString().trim { it <= ' ' }
        mapValue["is_avatar"] = mStringAvatar.toString()
        mapValue["is_photo"] = mStringPhoto.toString()
        mapValue["lease_type"] = mStringLeaseType.toString()
        mapValue["doc_id"] = docid.toString()
        mapValue["doc_size"] = mStringFileSize.toString()
        mapValue["img_size"] = mStringImgSize.toString()
        mapValue["smoker"] = mGetSmoke.toString()
        mapValue["profile"] = mGetProfile.toString()
        mapValue["notes"] = binding!!.edtNotes.text.toString().trim { it <= ' ' }


        // The map is filled on the calling thread before launch, so the binding is read at call
        // time. Work stops when the lifecycle is destroyed.
        lifecycleScope.launch {
            repoImp.tenantsEdit(mapValue, true, TenantEditCallback(this@FragmentTenant))
        }

    }

    fun changeStatus(){
        // Unlike editTenantAsync, these values are read when the coroutine starts, not when
        // changeStatus is called.
        lifecycleScope.launch {
            val map = HashMap<String,String>()
            map["accsesskey"] = mStringGetSecretKey.toString()
            map["t_assign_id"] = getCommonID.toString()
            map["t_status"] = mStringChangeStatus.toString()

            repoImp.tenantsStatus(map,true,TenantStatusCallback(this@FragmentTenant))
        }

    }


    fun showDialogChoise() {
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Browse file")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Upload File").setItems(items) { dialog, which ->
            if (items[which] == "Take Photo") {
                // TAKE_OR_PICK is shared by every instance. Camera and gallery both use request
                // code 1, so only this value tells their results apart.
                TAKE_OR_PICK = 1
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // With no camera app the tap does nothing and shows no message.
                if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivityForResult(takePictureIntent, 1)
                }
            } else if (items[which] == "Choose from Gallery") {
                TAKE_OR_PICK = 2
                startActivityForResult(
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ), 1
                )
            } else if (items[which] == "Browse file") {
                // Here the request code is TAKE_OR_PICK itself, so file results arrive with code
                // 3.
                TAKE_OR_PICK = 3
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                try {
                    startActivityForResult(
                        Intent.createChooser(
                            intent,
                            "Select a File to Upload"
                        ), TAKE_OR_PICK
                    )
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        requireActivity(), "Please install a File Manager.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        builder.show()

    }

    fun showDialogTenantPicture(){
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Upload File").setItems(items) { dialog, which ->
            if (items[which] == "Take Photo") {
                TAKE_OR_PICK = 1
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivityForResult(takePictureIntent, 1)
                }
            } else if (items[which] == "Choose from Gallery") {
                TAKE_OR_PICK = 2
                startActivityForResult(
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ), 1
                )
            }
        }
        builder.show()
    }


    /**
     * Only the first visible container applies. Items a branch does not set keep whatever
     * visibility they had before.
     */
    public override fun onPrepareOptionsMenu(menu: Menu) {
        if (binding!!.sclAddTenant.visibility==View.VISIBLE){
            menu.findItem(R.id.add_save).setVisible(false)
            menu.findItem(R.id.save).setVisible(true)
            menu.findItem(R.id.export_data).setVisible(false)
        }else if (binding!!.listviewTenant.visibility==View.VISIBLE){
            menu.findItem(R.id.add_save).setVisible(true)
            menu.findItem(R.id.save).setVisible(false)
            menu.findItem(R.id.add_save).setIcon(R.drawable.ic_add)
            menu.findItem(R.id.export_data).setVisible(true)
        }else if (binding!!.sclTanentDetail.visibility==View.VISIBLE){
            menu.findItem(R.id.add_save).setVisible(false)
            menu.findItem(R.id.delete).setVisible(true)
            menu.findItem(R.id.edit).setVisible(true)
            menu.findItem(R.id.export_data).setVisible(false)

        }

        super.onPrepareOptionsMenu(menu)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(pkg.android.rootways.worldofrental.R.menu.income_menu, menu)
        // The menu and inflater are kept so the fragment can reach them after creation.
        this@FragmentTenant.menu = menu
        this.inflater = inflater
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        // The title is set even though the item is hidden right after.
        menu.findItem(R.id.add_new_item).title = "Add tenant"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.live_help).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true


    }


}
