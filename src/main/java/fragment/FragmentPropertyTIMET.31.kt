package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import imageloader.ImageLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import kotlinx.coroutines.launch
import parser.MLData
import parser.PropertyData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

// Fragment showing property and mileage entries; downloads and opens attached documents.
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    private var d = 0
    var mAllMethods: AllMethods? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = ArrayList()
    var mArrayListMLDatas: ArrayList<MLData>? = ArrayList()
    var mProgressDialog: ProgressDialog? = null
    private var file: File? = null

    /**
     * Must be set before ImageDownloadAndSave runs; it supplies the URL suffix, the saved file
     * name and the extension used to pick a viewer.
     */
    var fileName: String = ""

    inner class MLAdapter(managePropertyActivity: FragmentActivity, mArrayListMLDatas: ArrayList<MLData>) : BaseAdapter() {


        var mActivity: Activity = managePropertyActivity

        var list: ArrayList<MLData> = mArrayListMLDatas
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position itself, not the MLData entry.
         */
        override fun getItem(position: Int): Any {
            return position
        }


        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val inflater: LayoutInflater = mActivity.layoutInflater
            // A new row is inflated on every call; convertView is never reused.
            val rowView = inflater.inflate(R.layout.row_ml_data, null)
            val txt_data = rowView.findViewById(R.id.row_txt_ml_date_time) as TextView
            val txt_ml = rowView.findViewById(R.id.row_txt_ml_mileage) as TextView
            val txt_rate = rowView.findViewById(R.id.row_txt_ml_rate) as TextView
            val img_note = rowView.findViewById(R.id.row_img_ml_note) as TextView

            // An empty note hides the notes view; with a note, the same view shows the text and is
            // clickable below.
            if (list.get(position).getM_note().equals("", ignoreCase = true)) {
                img_note.setText(" ")
                img_note.visibility = View.GONE
            } else {

                img_note.visibility = View.VISIBLE

                img_note.setText("Notes: " + list.get(position).getM_note())

            }


            try {
                // If the date cannot be parsed, the date view keeps its layout default.
                txt_data.setText(mAllMethods!!.DateForamte(list.get(position).getM_date()))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            txt_ml.setText("Mileage : " + list.get(position).getM_dist() + " " + mStringGetOdometer)

            txt_rate.setText(" |  Rates: " + list.get(position).getM_rate())

            if (list.get(position).getM_note().equals("", ignoreCase = true)) {
                img_note.setClickable(false)
            } else {
                img_note.setClickable(true)
            }

            img_note.setOnClickListener {
                Toast.makeText(
                    requireActivity(),
                    "Notes: " + list.get(position).getM_note(),
                    Toast.LENGTH_LONG
                ).show()
            }
            return rowView
        }
    }

    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false

        var LOG_TAG = "LOGGING 123"

        override fun onCallStateChanged(state: Int, incomingNumber: String) {


            if (TelephonyManager.CALL_STATE_RINGING == state) {
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                Log.i(LOG_TAG, "IDLE")

                // Only a call that went off-hook relaunches the app on return to idle; a ring that
                // ends unanswered never sets the flag.
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")

                    // restart app
                    val i = requireActivity().baseContext
                        .getPackageManager()
                        .getLaunchIntentForPackage(
                            requireActivity().baseContext.getPackageName()
                        )
                    // CLEAR_TOP brings an existing launch activity forward instead of stacking a
                    // new copy.
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    isPhoneCalling = false
                }
            }
        }

        fun changeStatus(){
            lifecycleScope.launch{
            }
        }
    }


    /**
     * Downloads fileName into the app's Pictures/RentalDocument directory, then opens it with
     * ACTION_VIEW chosen by extension.
     */
    private inner class ImageDownloadAndSave : AsyncTask<String?, Void?, Bitmap?>() {
        var filepath: String = ""
        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(
                requireActivity(),
                "",
                "Loading.."
            )
        }

        protected override fun doInBackground(vararg params: String?): Bitmap? {
            // The URL is the base link plus fileName as is, with no encoding. Errors are swallowed
            // inside, so onPostExecute always runs, with a null result.
            downloadImagesToSdCard(StaticValues.getMStringWORAPILINKImage(), fileName)
            return null
        }

        override fun onPostExecute(imgBitrap: Bitmap?) {
            super.onPostExecute(imgBitrap)


            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            try {
                // Splits on a literal dot: "lease.pdf" gives ["lease", "pdf"]. A name with no dot
                // has no parts[1], and the resulting exception lands in the catch below, which
                // shows the "No application found" toast.
                val parts: Array<String> =
                    fileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // This is the text after the first dot, not the last: "report.v2.pdf" yields "v2",
                // which matches no branch, so nothing opens but the download toast still appears.
                val part = parts[1]
                println("partsss1 $part")

                if (part.equals("pdf", ignoreCase = true)) {
                    val uri = Uri.fromFile(File(filepath))
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "application/pdf")
                    startActivity(intent)
                } else if (part.equals("jpg", ignoreCase = true) || part.equals(
                        "png",
                        ignoreCase = true
                    ) || part.equals("jpeg", ignoreCase = true)
                ) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "image/*")
                    startActivity(intent)
                } else if (part.equals("doc", ignoreCase = true) || part.equals(
                        "docx",
                        ignoreCase = true
                    ) || part.equals("txt", ignoreCase = true) || part.equals(
                        "rtf",
                        ignoreCase = true
                    )
                ) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "application/*")
                    startActivity(intent)
                }
                // Reached after any matched or unmatched extension, but not when startActivity
                // throws, since control then jumps to the catch.
                Toast.makeText(
                    requireActivity(),
                    "File downloaded at $filepath",
                    Toast.LENGTH_LONG
                ).show()


            } catch (ex: Exception) {
                Toast.makeText(
                    requireActivity(),
                    "No application found to open this file",
                    Toast.LENGTH_LONG
                ).show()
            }
        }


        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                val titlePath =
                    requireActivity().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    )
                        .toString()

                val myDir = File(titlePath, "RentalDocument")
                // The canonical path of the target must lie strictly inside RentalDocument; a name
                // such as "../x" or one with a separator resolves outside it and throws, which the
                // catch below absorbs, so nothing is fetched or written.
                if (!File(myDir, imageName).canonicalPath.startsWith(myDir.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $imageName")
                }
                if (!myDir.exists()) {
                    // mkdir creates only this last level; the Pictures directory comes from
                    // getExternalFilesDir, which creates it when it returns a path.
                    myDir.mkdir()
                    filepath = myDir.absolutePath + "/" + fileName
                    println("filepath : $filepath")

                    Log.v("", "inside mkdir")
                }
                // Built from fileName while the file is written under imageName; doInBackground
                // passes fileName as imageName, so both name the same file.
                filepath = myDir.absolutePath + "/" + fileName
                println("filepath : $filepath")

                val mediaFile =
                    File(myDir, imageName)
                if (mediaFile.exists()) {
                    mediaFile.delete()
                }
                val c = url.openConnection() as HttpURLConnection
                c.requestMethod = "GET"
                c.connect()
                var inputStream: InputStream? = null
                // For any status other than 200, inputStream stays null, so the read loop throws
                // and the generic catch ends the download.
                if (c.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = c.inputStream
                }
                val fos = FileOutputStream(mediaFile)
                // contentLength is -1 when the server sends no length; it is only logged.
                val lenghtOfFile = c.contentLength
                var total = 0
                val buffer = ByteArray(1024)
                var len1 = 0
                // read returns -1 at end of stream, so the loop stops there; each pass writes at
                // most 1024 bytes.
                while (inputStream!!.read(buffer).also { len1 = it } > 0) {
                    fos.write(buffer, 0, len1)
                    total += len1
                    Log.i("Progress:", "downloadedSize:" + total + "totalSize:" + lenghtOfFile)
                }
                fos.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * getItem likewise returns the position, and every row is inflated fresh.
     */
    inner class PropertyAdapter(managePropertyActivity: FragmentActivity, mArrayListPropertyDatas: ArrayList<PropertyData>) : BaseAdapter() {

        var mStringAdd: String = ""
        var mActivity: Activity = managePropertyActivity
        var mlist: ArrayList<PropertyData> = mArrayListPropertyDatas
        override fun getCount(): Int {
            return mlist.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater: LayoutInflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_property_list, null)
            val txt_pro_name = rowView.findViewById(R.id.roe_pro_name) as TextView
            val txt_rent = rowView.findViewById(R.id.roe_pro_rent_txt) as TextView
            val txt_area = rowView.findViewById(R.id.roe_pro_area) as TextView
            val txt_bed = rowView.findViewById(R.id.roe_pro_bed) as TextView
            val txt_bath = rowView.findViewById(R.id.roe_pro_bath) as TextView
            val txt_detail = rowView.findViewById(R.id.txt_view_detail) as TextView
            val img = rowView.findViewById(R.id.img) as ImageView
            val txt_maps = rowView.findViewById(R.id.txt_view_maps) as TextView

            txt_maps.setOnClickListener {
                val address = mlist[position].getP_address() + " , " +
                        mlist[position].getP_city() + " , " +
                        mlist[position].getP_zipcode() + " , " +
                        mlist[position].getP_state() + " , " +
                        mlist[position].getP_country()
                // geo:0,0 with a q parameter asks the maps app to search for the address;
                // Uri.encode escapes its spaces and commas.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
            }
            // An empty rent is displayed as 0 rather than left blank.
            if (mlist[position].getP_rent().equals("", ignoreCase = true)) {

                if (mStringGetCurrency.equals("Rs",ignoreCase = true)) {
                    val st = requireActivity().assets
                    // The rupee font draws the backtick as the rupee sign
                    val face = Typeface.createFromAsset(st, "fonts/Rupee_Foradian.ttf")

                    txt_rent.setText("Rent : ` 0 ")
                    txt_rent.setTypeface(face)
                }else{
                    txt_rent.setText("Rent : " + mStringGetCurrency + " 0 ")
                }
            } else {

                // Same backtick-as-rupee rendering as the empty-rent branch above.
                if (mStringGetCurrency.equals("Rs",ignoreCase = true)) {
                    val st = requireActivity().assets
                    val face = Typeface.createFromAsset(st, "fonts/Rupee_Foradian.ttf")


                    txt_rent.setText("Rent : ` " + mlist[position].getP_rent())
                    txt_rent.setTypeface(face)
                }else{
                    txt_rent.setText("Rent : " + mStringGetCurrency + " " + mlist[position].getP_rent())
                }
            }
            // Overwritten on every getView call, so it holds the address of the row rendered last,
            // not of any chosen row.
            mStringAdd = mlist[position].getP_address() + " , " +
                    mlist[position].getP_city() + " , " +
                    mlist[position].getP_zipcode() + " , " +
                    mlist[position].getP_state() + " , " +
                    mlist[position].getP_country()

            txt_detail.setText(
                mlist[position].getP_address() + " , " +
                        mlist[position].getP_city() + " , " +
                        mlist[position].getP_zipcode() + " , " +
                        mlist[position].getP_state() + " , " +
                        mlist[position].getP_country()
            )

            // An empty size is displayed as "00 sq.ft".
            if (mlist[position].getP_size().equals("", ignoreCase = true)) {
                txt_area.setText("00" + " " + "sq.ft")
            } else {
                txt_area.setText(mlist[position].getP_size() + " " + "sq.ft ")
            }


            txt_pro_name.setText(mlist[position].getP_name())

            // Single-character counts get a leading zero, "3" becomes "03"; "12" is shown
            // unchanged.
            if (mlist[position].getP_bedroom()!!.length == 1) {
                txt_bed.setText("0" + mlist[position].getP_bedroom())
            } else {
                txt_bed.setText(mlist[position].getP_bedroom())
            }
            if (mlist[position].getP_bathroom()!!.length == 1) {
                txt_bath.setText("0" + mlist[position].getP_bathroom())
            } else {
                txt_bath.setText(mlist[position].getP_bathroom())
            }


            val imgResource = R.drawable.no_image
            // The remote image is requested only for a non-empty path, with no_image as the
            // placeholder.
            if (mlist[position].getP_path() != null && mlist[position].getP_path()!!.length != 0) {
                ImageLoader(requireActivity()).DisplayImage(
                    StaticValues.getMStringAPILINKImage() + "upload/property/" + mlist[position].getP_path(),
                    imgResource,
                    img
                )
            } else {
                val icon = BitmapFactory.decodeResource(resources, R.drawable.no_image)
                img.setImageBitmap(icon)
            }


            return rowView
        }


    }
}
