package fragment

import android.os.Environment
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetSecretKey
import parser.GetSummeryDataTenant
import parser.GetTenantDetail
import parser.TaskSummeryData
import parser.TenantSummeryData
import retrofit.OnApiResp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class FragmentTenant : Fragment(),View.OnKeyListener {

    var file: File? = null
    var mStringGetDocPath: String? =null
    var mStringGetImagePath: String? =null

    var mGetTenantDetail: GetTenantDetail? = null
    var mGetSummeryDataTenant: GetSummeryDataTenant? = null

    /**
     * The reply is ignored. The request keys are sent exactly as spelled here.
     */
    fun deleteTenant() {
        lifecycleScope.launch {
            repoImp.tenantsDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_id" to getCommonID.toString()
                ), true
            ) { _: OnApiResp<GetSecretKey> ->
            }
        }
    }


    /**
     * Blocking network and disk I/O. Android rejects a network call on the main thread, and the
     * catch below would swallow that error, so call this from a background thread.
     */
    fun downloadOnlyImagesToSdCard(downloadUrl: String, imageName: String)
    {
        try
        {
            val url = URL(downloadUrl + imageName)
            val root: String =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
            val dir: File = File(root, "RentalImage")
            if (!dir.exists()) {
                dir.mkdir()
                mStringGetImagePath = dir.absolutePath + "/" + mGetTenantDetail!!.country[0].t_photo
                println("filepath : $mStringGetImagePath")
                Log.v("", "inside mkdir")
            }
            // Set on every call whether or not the folder already existed. The path is built from
            // t_photo of the first country entry, not from imageName.
            mStringGetImagePath = dir.absolutePath + "/" + mGetTenantDetail!!.country[0].t_photo
            println("mStringGetImagePath : $mStringGetImagePath")
            // The saved file is named by imageName, so a later download under the same name
            // replaces it.
            val file = File(dir, imageName)
            if (file.exists())
            {
                file.delete()
            }

            val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connect()

            // On any reply other than 200 the stream stays null. The !! read below then throws,
            // the generic catch handles it, and the file opened below stays empty.
            val inputStream: InputStream?
            if (urlConnection.responseCode == 200) {
                inputStream = urlConnection.inputStream
            } else inputStream = null

            val fileOutputStream = FileOutputStream(file)
            //Read File from the directory of server and write to new File location

            val totlalSizeOfFile = urlConnection.contentLength
            var downoladFileSize = 0
            val buffer = ByteArray(1024)
            var bufferLength: Int
            bufferLength = inputStream!!.read(buffer)
            // read returns -1 at end of stream, and the loop also stops on a 0-byte read.
            while (bufferLength > 0)
            {
                fileOutputStream.write(buffer, 0, bufferLength)
                downoladFileSize += bufferLength
                Log.i("Progress:", "downloadedSize:" + downoladFileSize + "totalSize:" + totlalSizeOfFile)
                bufferLength = inputStream.read(buffer)
            }
            fileOutputStream.close()
            Log.d("test", "Image Saved in sdcard..")


        } catch (mException: IOException) {
            mException.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Same flow as the image download, but it saves into a RentalDocument folder under the
     * pictures directory. The stored path comes from t_document.
     */
    fun downloadOnlyFileToSdCard(downloadUrl: String, imageName: String) {
        try {

            val url = URL(downloadUrl + imageName)
            val root: String =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
            val dir: File = File(root, "RentalDocument")
            if (!dir.exists()) {
                dir.mkdir()
                mStringGetDocPath =
                    dir.absolutePath + "/" + mGetTenantDetail!!.country[0].t_document.toString()
                println("filepath : $mStringGetDocPath")
                Log.v("", "inside mkdir")
            }

            // Always reassigned here, so the value set inside the mkdir branch is overwritten.
            mStringGetDocPath =
                dir.absolutePath + "/" + mGetTenantDetail!!.country[0].t_document.toString()
            println("mStringGetDocPath : $mStringGetDocPath")
            val file = File(dir, imageName)
            if (file.exists()) {
                file.delete()
            }

            val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connect()

            val inputStream: InputStream?
            if (urlConnection.responseCode == 200) {
                inputStream = urlConnection.inputStream
            } else inputStream = null

            val fileOutputStream = FileOutputStream(file)
            //Read File from the directory of server and write to new File location

            val totlalSizeOfFile = urlConnection.contentLength
            var downoladFileSize = 0
            val buffer = ByteArray(1024)
            var bufferLength: Int
            // On any reply other than 200 the stream is null, so this throws into the generic
            // catch.
            bufferLength = inputStream!!.read(buffer)
            while (bufferLength > 0) {
                fileOutputStream.write(buffer, 0, bufferLength)
                downoladFileSize += bufferLength
                Log.i(
                    "Progress:",
                    "downloadedSize:" + downoladFileSize + "totalSize:" + totlalSizeOfFile
                )
                bufferLength = inputStream.read(buffer)
            }
            fileOutputStream.close()


            Log.d("test", "Image Saved in sdcard..")
        } catch (mException: IOException) {
            mException.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun getSummery() {
        lifecycleScope.launch {
            repoImp.tenantsTenantOverview(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),"t_id" to getCommonID.toString()),true) { _: OnApiResp<GetSummeryDataTenant> -> }
        }
    }

    /**
     * Copies each tenant into a fresh TenantSummeryData. It throws if the summary has not been
     * loaded yet, and returns an empty list when tenants is empty.
     */
    fun getTenantData(): ArrayList<TenantSummeryData> {
        val dataList = ArrayList<TenantSummeryData>()

        for (i in 0 until mGetSummeryDataTenant!!.tenants.size) {
            val data = TenantSummeryData()
            data.p_id = mGetSummeryDataTenant!!.tenants[i].p_id
            data.p_name = mGetSummeryDataTenant!!.tenants[i].p_name
            data.p_rent = mGetSummeryDataTenant!!.tenants[i].p_rent
            data.t_assign_id = mGetSummeryDataTenant!!.tenants[i].t_assign_id
            data.t_cell_no = mGetSummeryDataTenant!!.tenants[i].t_cell_no
            data.t_deposit = mGetSummeryDataTenant!!.tenants[i].t_deposit
            data.t_end_date = mGetSummeryDataTenant!!.tenants[i].t_end_date
            data.t_id = mGetSummeryDataTenant!!.tenants[i].t_id
            data.t_lname = mGetSummeryDataTenant!!.tenants[i].t_lname
            data.t_mail = mGetSummeryDataTenant!!.tenants[i].t_mail
            data.t_name = mGetSummeryDataTenant!!.tenants[i].t_name
            data.t_note = mGetSummeryDataTenant!!.tenants[i].t_note
            data.t_occupant = mGetSummeryDataTenant!!.tenants[i].t_occupant
            data.t_rent_due_day = mGetSummeryDataTenant!!.tenants[i].t_rent_due_day
            data.t_start_date = mGetSummeryDataTenant!!.tenants[i].t_start_date
            data.t_status = mGetSummeryDataTenant!!.tenants[i].t_status
            data.unit_info_id = mGetSummeryDataTenant!!.tenants[i].unit_info_id
            data.unit_name = mGetSummeryDataTenant!!.tenants[i].unit_name

            // A null or empty rent_amount becomes "0.00", so every row carries a value.
            if (mGetSummeryDataTenant!!.tenants[i].rent_amount != null)
            {
                if (mGetSummeryDataTenant!!.tenants[i].rent_amount!!.isNotEmpty())
                {
                    data.rent_amount = mGetSummeryDataTenant!!.tenants[i].rent_amount
                }
                else
                {
                    data.rent_amount = "0.00"
                }
            }
            else
            {
                data.rent_amount = "0.00"
            }

            dataList.add(data)
        }

        return dataList
    }

    /**
     * Copies each task field by field. Like getTenantData, it needs mGetSummeryDataTenant to be
     * set first.
     */
    fun getTaskData(): ArrayList<TaskSummeryData> {
        val dataList = ArrayList<TaskSummeryData>()

        for (i in 0 until mGetSummeryDataTenant!!.task.size) {
            val data = TaskSummeryData()
            data.alert_before = mGetSummeryDataTenant!!.task[i].alert_before
            data.alert_date = mGetSummeryDataTenant!!.task[i].alert_date
            data.p_id = mGetSummeryDataTenant!!.task[i].p_id
            data.p_name = mGetSummeryDataTenant!!.task[i].p_name
            data.t_id = mGetSummeryDataTenant!!.task[i].t_id
            data.tk_date = mGetSummeryDataTenant!!.task[i].tk_date
            data.tk_name = mGetSummeryDataTenant!!.task[i].tk_name
            data.tk_note = mGetSummeryDataTenant!!.task[i].tk_note
            data.tk_status_type = mGetSummeryDataTenant!!.task[i].tk_status_type
            data.unit_info_id = mGetSummeryDataTenant!!.task[i].unit_info_id
            data.unit_name = mGetSummeryDataTenant!!.task[i].unit_name

            dataList.add(data)
        }

        return dataList
    }
}
