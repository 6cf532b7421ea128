/*
 * Builds an HTML transaction receipt from the first income record of a GetTransDetail, its
 * deduction lines and an optional signature bitmap. It posts that HTML to a remote HTML-to-PDF
 * service and writes the returned bytes as a PDF under the app's external files directory. All the
 * work starts in the constructor: collectAlLData fills the display fields, and
 * toConvertHtmlStringToPdf builds the HTML and queues the request only if that step finished
 * without an exception. When the PDF has been written, mGetAction picks between a saved-location
 * dialog and an email chooser that attaches the file through a FileProvider.
 */
package tools

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.StrictMode
import android.util.Base64
import android.util.Log

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley

import fragment.EmailReceiptFragment

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap

import parser.GetSecretKey
import parser.GetTransDetail

import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.StaticValues

/**
 * mGetAction equal to exactly "Save" only stores the PDF, and any other value opens the email
 * chooser after storing it. A null mSignatureBitmap leaves the signature image source empty.
 */
class GenerateReceiptPdf(
    private val activity: FragmentActivity,
    private val getTransDetail: GetTransDetail,
    private val mSignatureBitmap: Bitmap?,
    private var mGetAction: String
) {
    private val allMethods= AllMethods()
    /**
     * Shown when the request is queued and dismissed in the write, failure and error paths, which
     * is why each dismiss first checks for null.
     */
    private var mProgressDialog: ProgressDialog? = null
    private val postParseGet= PostParseGet(activity)
    private var strApiKey: String? = null
    private var webUrl: String? = null
    private var strValue: String? = null
    private var getSecretKey= GetSecretKey()
    /**
     * Assigned only inside the response listener, just before the bytes are written, so
     * emailReceipt must not run before a response has arrived.
     */
    private var attachmentFile:File?=null
    /**
     * These display strings start empty so that optional parts that collectAlLData skips, such as
     * the payer name or the billing period, render as blank cells.
     */
    private var mGetPaymentStatus:String=""
    private var mGetDate:String=""
    private var mGetReceivedFrom:String=""
    private var mGetPropertyName:String=""
    private var mGetPaymentType:String=""
    private var mGetPaymentMethod:String=""
    private var mGetTotalCharges:String=""
    private var mGetReceivedBy:String=""
    private var mGetBillingDate:String=""
    private var mGetTransType:String=""
    /**
     * Prefixed to every amount in the HTML, for example "$ 120".
     */
    var mStringGetCurrency: String? = ""
    /**
     * Set to true only as the last step of collectAlLData, so it is false if any read there threw.
     */
    private var mDataCollected = false

    /**
     * Runs the whole workflow on construction. Only the network request is asynchronous, and its
     * result arrives later through the Volley listeners.
     */
    init {
        // Reads key "currency" from the "myPrefs" preferences and falls back to "$" when the key
        // is missing.
        mStringGetCurrency = activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            .getString("currency", "$")
        // An empty VM policy turns off the StrictMode VM checks
        val policy = StrictMode.VmPolicy.Builder().build()
        StrictMode.setVmPolicy(policy)

        // Must come before toConvertHtmlStringToPdf, because generateHtml reads the fields filled
        // here.
        collectAlLData()
        if (mDataCollected) {
            toConvertHtmlStringToPdf()
        } else {
            allMethods.ShowDialog(activity, "Transaction Receipt", "Unable to generate transaction receipt", "Ok")
        }
    }


    /**
     * Reads only income_master[0]. An empty list, or a null where a method is called on it,
     * throws. The exception is caught and printed, mDataCollected stays false, and init then shows
     * the failure dialog instead of building a PDF.
     */
    private fun collectAlLData() {
        try {
            // Only the exact status "Unpaid" selects the unpaid stamp image. Any other value, null
            // included, selects the paid image.
            mGetPaymentStatus=if(getTransDetail.income_master[0].amount_status=="Unpaid"){
                "https://secure.landlord.example/assets/images/new_unpaid.png"
            }
            else{
                "https://secure.landlord.example/assets/images/paid_icon.png"
            }

            mGetDate = allMethods.DateForamte(getTransDetail.income_master[0].date)

            // A null name or the value "0" leaves the received-from cell empty. Otherwise first
            // and last name are joined with a space, for example "A" and "B" give "A B".
            if (getTransDetail.income_master[0].t_name != null && getTransDetail.income_master[0].t_name != "0") {
                mGetReceivedFrom = getTransDetail.income_master[0].t_name + " " + getTransDetail.income_master[0].t_lname
            }

            // With a unit the cell shows property and unit, for example "Oak" and "2B" give
            // "Oak(2B)". With a null or empty unit it shows only the property name, and a null
            // property name becomes "".
            mGetPropertyName = if (getTransDetail.income_master[0].unit_name != null && getTransDetail.income_master[0].unit_name != "") {
                getTransDetail.income_master[0].p_name + "(" + getTransDetail.income_master[0].unit_name + ")"
            } else {
                getTransDetail.income_master[0].p_name.orEmpty()
            }

            // "0000-00-00" is treated as an unset date. Both dates set gives "start to end", only
            // a start gives "start to  - ", only an end gives " -  to end", and neither leaves the
            // period blank.
            if (getTransDetail.income_master[0].billing_start != "0000-00-00" && getTransDetail.income_master[0].billing_end != "0000-00-00") {
                mGetBillingDate = allMethods.DateForamte(getTransDetail.income_master[0].billing_start) + " to " + allMethods.DateForamte(getTransDetail.income_master[0].billing_end)
            } else if (getTransDetail.income_master[0].billing_start != "0000-00-00") {

                mGetBillingDate = allMethods.DateForamte(getTransDetail.income_master[0].billing_start) + " to  - "
            } else if (getTransDetail.income_master[0].billing_end != "0000-00-00") {
                mGetBillingDate = " -  to " + allMethods.DateForamte(getTransDetail.income_master[0].billing_end)
            }

            mGetPaymentType=getTransDetail.income_master[0].cat_name.orEmpty()
            mGetPaymentMethod=getTransDetail.income_master[0].payment_type.orEmpty()
            // Uses total_amount as delivered. It is not recomputed from the subtotal and deduction
            // rows that returnRow prints.
            mGetTotalCharges=mStringGetCurrency+" "+getTransDetail.income_master[0].total_amount
            // trimIndent drops the leading and trailing blank lines and the shared 16-space
            // indent, leaving the user's name and contact number on two lines.
            mGetReceivedBy=("\n" +
                    "                "+StaticValues.mStringUserFName+"\n" +
                    "                "+StaticValues.mStringUserCNo+"\n" +
                    "                ").trimIndent()
            // Becomes the title in the coloured header bar, for example "Rent" gives "Rent
            // Receipt".
            mGetTransType=getTransDetail.income_master[0].cat_name+" Receipt"
            mDataCollected = true
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Encodes the bitmap as PNG and returns a data URI that generateHtml puts straight into an img
     * src, so no image file is needed. With no bitmap it returns "", and the img tag then has an
     * empty source.
     */
    private fun convertImageToBase64():String {
        if (mSignatureBitmap != null) {
            val baos = ByteArrayOutputStream()
            mSignatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val imageBytes = baos.toByteArray()
            return "data:image/png;base64,"+Base64.encodeToString(imageBytes, Base64.DEFAULT)
        }
        return ""
    }

    /**
     * Sends to the tenant address as recipient and copies the signed-in user's email address.
     * FileProvider.getUriForFile throws when no provider matches the authority packageName +
     * ".provider" or the path it shares does not cover the file. That throw, like a null
     * attachmentFile, lands in the catch and only prints a stack trace.
     */
    private fun emailReceipt() {

        try {
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(Intent.EXTRA_SUBJECT, "Transaction Receipt")
            println("StaticValues.mStringGetEmails " + StaticValues.mStringGetEmails)
            i.setType("plain/text")
            i.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(getTransDetail.income_master[0].t_mail)
            )
            i.putExtra(
                Intent.EXTRA_TEXT,
                "Kindly refer to the attached receipt with this email."
            )
            i.putExtra(
                Intent.EXTRA_CC,
                arrayOf(StaticValues.mStringUserEmailId)
            )
            val privateUri =
                FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".provider", attachmentFile!!)
            // The content URI from the FileProvider lets the chosen mail app read the PDF without
            // direct file-path access.
            i.putExtra(Intent.EXTRA_STREAM, privateUri)
            // createChooser makes the user pick a mail app each time instead of using a remembered
            // default.
            activity.startActivity(Intent.createChooser(i, "Send mail"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts with a Sub Total row taken from amount and then adds one row per deduction. An
     * opration of "1" is marked "( + )" and every other value "( - )". For example, amount 100
     * with Tax 5 of opration "1" and Discount 10 of opration "2" gives "$ 100", "( + ) $ 5" and "(
     * - ) $ 10". An empty deduction list yields only the Sub Total row.
     */
    private fun returnRow():String {
        var mGetRow: String = "<tr>\n" +
                "  <td colspan=\"2\" style=\" padding:0 20px ; font-family:Arial, Helvetica, sans-serif; font-size:14px; color:#2d2d2d; line-height:23px; text-align:left;\">Sub Total\n" +
                "  </td><td style=\"text-align:right; padding-right:20px;\"> "+mStringGetCurrency+" "+getTransDetail.income_master[0].amount+"</td>\n" +
                "</tr>"

        for (index in 0 until getTransDetail.deduction.size) {
            mGetRow=mGetRow+ if(getTransDetail.deduction[index].opration=="1"){
                "<tr>\n" +
                "  <td colspan=\"2\" style=\" padding:0 20px ; font-family:Arial, Helvetica, sans-serif; font-size:14px; color:#2d2d2d; line-height:23px; text-align:left;\">"+getTransDetail.deduction[index].dedu_type+"\n" +
                        "  </td><td style=\"text-align:right; padding-right:20px;\">( + ) "+mStringGetCurrency+" "+getTransDetail.deduction[index].tax_amount+" </td>\n" +
                "</tr>"
            }
            else{
                "<tr>\n" +
                    "  <td colspan=\"2\" style=\" padding:0 20px ; font-family:Arial, Helvetica, sans-serif; font-size:14px; color:#2d2d2d; line-height:23px; text-align:left;\">"+getTransDetail.deduction[index].dedu_type+"\n" +
                    "  </td><td style=\"text-align:right; padding-right:20px;\">( - ) "+mStringGetCurrency+" "+getTransDetail.deduction[index].tax_amount+" </td>\n" +
                    "</tr>"
            }
        }
        return mGetRow
    }

    /**
     * Builds the whole receipt as a single HTML string of nested tables. The field values go into
     * the markup as they are. It reads the fields that collectAlLData filled, and reads the
     * receipt number and the user name and contact number from shared static state at call time.
     * Each call re-runs returnRow and re-encodes the signature.
     */
    fun generateHtml(): String {
        var myHtmlString: String = "<div class=\"data\" id=\"pdfdata2479\">\n" +
                "\t\t\t\t<center>\n" +
                "<table style=\"background-color:#FFFFFF;  border-left: 1px solid #0d9cd1;  border-right: 1px solid #0d9cd1;\" width=\"80%\" cellspacing=\"00\" cellpadding=\"00\" border=\"00\" align=\"top\">\n" +
                "              <tbody><tr>\n" +
                "                <td colspan=\"3\" valign=\"top\" align=\"left\"><table style=\"background-color:#0d9cd1;\" width=\"100%\" cellspacing=\"00\" cellpadding=\"00\" border=\"00\">\n" +
                "                    <tbody><tr>\n" +
                "                      <td width=\"20\" height=\"0\">&nbsp;</td>\n" +
                "                      <td width=\"94%\" valign=\"top\" align=\"left\"><table width=\"100%\" cellspacing=\"00\" cellpadding=\"00\" border=\"00\">\n" +
                "                          <tbody><tr>\n" +
                "                            <td style=\" padding-top:3px; font-family:Arial, Helvetica, sans-serif; font-size:13px; color:#8c8c8c; line-height:20px;\" width=\"30%\" valign=\"top\" align=\"left\" height=\"30px\"><font size=\"+0\" color=\"#F5F5F5\"> "+mGetTransType+" </font></td>\n" +
                "                          </tr>\n" +
                "                        </tbody></table></td>\n" +
                "                      <td width=\"20\">&nbsp;</td>\n" +
                "                    </tr>\n" +
                "                  </tbody></table></td>" +
                "              </tr> " +
                "            <tr>" +
                "                <td colspan=\"3\" valign=\"top\" bgcolor=\"#FFFFFF\" align=\"left\"><table width=\"100%\" cellspacing=\"00\" cellpadding=\"00\" border=\"00\"> <tbody>" +
                "<tr>\t\t\t\t\t  <td style=\"text-align:left\"><img src= "+mGetPaymentStatus+" width=\"71px\" height=\"71px\"></td>\n" +
                "                      <td>&nbsp;</td>\n" +
                "                      <td style=\"text-align:right; padding-right:20px;\">Receipt No.: <span style=\"border-bottom:ridge\">"+EmailReceiptFragment.mGetReceiptNumber+" </span></td>\n" +
                "                     \n" +
                "                    </tr>\n" +
                "                   <tr>\n" +
                "                      <td style=\"text-align:right\" width=\"160px\">Date:</td>\n" +
                "                      <td style=\" padding:0 20px ; font-family:Arial, Helvetica, sans-serif; font-size:14px; color:#2d2d2d; line-height:23px; text-align:left;\"><span style=\"border-bottom:ridge\">"+mGetDate+"</span></td>\n" +
                "                      <td>&nbsp;</td>\n" +
                "                    </tr>\n" +
                "                    <tr><td height=\"3px\">&nbsp;</td><td>&nbsp;</td><td>&nbsp;</td></tr>\n" +
                "                    <tr>\n" +
                "                      <td style=\"text-align:right\" width=\"160px\">Received From:</td>\n" +
                "                      <td style=\" padding:0 20px ; font-family:Arial, Helvetica, sans-serif; font-size:14px; color:#2d2d2d; line-height:23px; text-align:left;\">"+mGetReceivedFrom+" \n" +
                "                      </td><td>&nbsp;</td>\n" +
                "                    </tr>\n" +
                "                    <tr><td height=\"3px\">&nbsp;</td><td>&nbsp;</td><td>&nbsp;</td></tr>\n" +
                "                    <tr>\n" +
                "                      <td style=\"text-align:right\" width=\"160px\">Rental Property:</td>\n" +
                "                      <td style=\" padding:0 20px ; font-family:Arial, Helvetica, sans-serif; font-size:14px; color:#2d2d2d; line-height:23px; text-align:left;\"> "+mGetPropertyName+" \n" +
                "                      </td><td>&nbsp;</td>\n" +
                "                    </tr>\n" +
                "                    <tr><td height=\"3px\">&nbsp;</td><td>&nbsp;</td><td>&nbsp;</td></tr>\n" +
                "                    <tr>\n" +
                "                      <td style=\"text-align:right\" width=\"160px\">Payment_details Received As:</td>\n" +
                "                      <td style=\" padding:0 20px ; font-family:Arial, Helvetica, sans-serif; font-size:14px; color:#2d2d2d; line-height:23px; text-align:left;\"> "+mGetPaymentType+" </td>\n" +
                "                        <td>&nbsp;</td>\n" +
                "                    </tr>\n" +
                "                     \n" +
                "                    <tr><td height=\"3px\">&nbsp;</td><td>&nbsp;</td><td>&nbsp;</td></tr>\n" +
                "                    <tr>\n" +
                "                      <td style=\"text-align:right\" width=\"160px\">Payment_details Method:</td>\n" +
                "                      <td style=\" padding:0 20px ; font-family:Arial, Helvetica, sans-serif; font-size:14px; color:#2d2d2d; line-height:23px; text-align:left;\"> "+mGetPaymentMethod+" </td>\n" +
                "                        <td>&nbsp;</td>\n" +
                "                    </tr>\n" +
                "                     \n" +
                "                     <tr><td height=\"3px\">&nbsp;</td><td>&nbsp;</td><td>&nbsp;</td></tr> <tr>\n" +
                "                      <td style=\"text-align:right\" width=\"160px\">For The Period:</td>\n" +
                "                      <td style=\" padding:0 20px ; font-family:Arial, Helvetica, sans-serif; font-size:14px; color:#2d2d2d; line-height:23px; text-align:left;\"> "+mGetBillingDate+"</td>\n" +
                "                        <td>&nbsp;</td>\n" +
                "                      \n" +
                "                    </tr> <tr><td height=\"3px\">&nbsp;</td><td>&nbsp;</td><td>&nbsp;</td></tr>\n" +
                "                     <tr>\n" +
                "                      <td colspan=\"2\" style=\" padding:0 20px ; font-family:Arial, Helvetica, sans-serif; font-size:14px; color:#2d2d2d; line-height:23px; text-align:left;\"><h4>Charge Description</h4>\n" +
                "                      </td><td style=\"text-align:right; padding-right:20px;\"><h4>Amount</h4></td>\n" +
                "                    </tr>\n" +
                "\t\t\t\t\t"+returnRow()+"<tr>\n" +
                "                      <td colspan=\"2\"><hr style=\"color:#111111; background-color:#111111; height:1px;\"></td>\n" +
                "                       <td><hr style=\"color:#111111; background-color:#111111; height:1px;  width:90%;\"></td>\n" +
                "                    </tr>\n" +
                "                    <tr>\n" +
                "                      <td colspan=\"2\" style=\" padding:0 20px ; font-family:Arial, Helvetica, sans-serif; font-size:14px; color:#2d2d2d; line-height:23px; text-align:left;\">Total Charges\n" +
                "                      </td><td style=\"text-align:right; padding-right:20px;\"> "+mGetTotalCharges+"</td>\n" +
                "                    </tr>\n" +
                "                    <tr><td height=\"3px\">&nbsp;</td><td>&nbsp;</td><td>&nbsp;</td></tr> <tr>\n" +
                "                      <td style=\"text-align:center\">Received by:</td>\n" +
                "                      <td style=\"text-align:left\"><span style=\"border-bottom:ridge\"> <div id=\"imgdiv\"><img src=\" "+convertImageToBase64()+"\"></div></span>\n" +
                "                      </td><td>&nbsp;</td>\n" +
                "                    </tr>\n" +
                "                    <tr><td height=\"3px\">&nbsp;</td><td>&nbsp;</td><td>&nbsp;</td></tr>\n" +
                "                    <tr>\n" +
                "                       <td>&nbsp;</td>\n" +
                "\t\t\t\t\t  <td style=\"text-align:left\"> "+StaticValues.mStringUserFName+" </td>\n" +
                "                      <td>&nbsp;</td>\n" +
                "                    </tr>\n" +
                "               \n" +
                "                    <tr>\n" +
                "                      \n" +
                "                       <td>&nbsp;</td>\n" +
                "\t\t\t\t\t   <td style=\"text-align:left\"> "+StaticValues.mStringUserCNo+" </td>\n" +
                "                      <td>&nbsp;</td>\n" +
                "                    </tr>\n" +
                "\t\t\t\t\t<tr><td height=\"3px\">&nbsp;</td><td>&nbsp;</td><td>&nbsp;</td></tr>\n" +
                "                  </tbody></table></td>\n" +
                "              </tr>\n" +
                "              <tr>\n" +
                "                <td colspan=\"3\" valign=\"top\" align=\"left\"><table width=\"100%\" cellspacing=\"00\" cellpadding=\"00\" border=\"00\">\n" +
                "                  </table></td>\n" +
                "              </tr>\n" +
                "              <tr>\n" +
                "                <td colspan=\"3\" valign=\"top\" bgcolor=\"#0d9cd1\" align=\"left\" height=\"3\"></td>\n" +
                "              </tr>\n" +
                "</tbody></table>\n" +
                "</center>\n" +
                "            </div>"



        // This string is what toConvertHtmlStringToPdf sends as the "value" form parameter.
        return myHtmlString
    }

    /**
     * Shows a progress dialog, sends a POST with form parameters apiKey and value, and handles the
     * PDF bytes in the response listener. The request URL is the system property "rental.server"
     * when set, otherwise the default service base, with "pdf" appended. Volley sends the map from
     * getParams as a URL-encoded form body.
     */
    private fun toConvertHtmlStringToPdf() {
        mProgressDialog = ProgressDialog.show(activity, null, "Loading...")
        strApiKey = "YOUR_HTML2PDFROCKET_API_KEY"
        println(generateHtml())
        strValue = generateHtml()
        webUrl = "https://api.html2pdfrocket.com/pdf"

        val params = HashMap<String, String>()
        params["apiKey"] = strApiKey?:""
        params["value"] = strValue?:""
        // For example, with "rental.server" unset the URL is the default base followed by "pdf".
        webUrl = System.getProperty("rental.server", "https://api.html2pdfrocket.com/") + "pdf"

        var mInputStreamReader= InputStreamReader(
            Request.Method.POST, webUrl, Response.Listener {
                // it holds the raw response body bytes delivered by InputStreamReader.
                if (null != it) {
                    try {
                        // getExternalFilesDir points to app-specific storage, so no storage
                        // permission is needed from API 19 on. The receipt ends up at
                        // DCIM/RentalDocument/TransactionReceipt/Receipt<number>.pdf under that
                        // directory.
                        val path: String = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString()
                        val file = File(path, "RentalDocument")
                        // mkdir returns false when the folder already exists, and that result is
                        // ignored.
                        file.mkdir()
                        val fileDocs = File(file.absolutePath, "TransactionReceipt")
                        if(!(fileDocs.exists()))
                            fileDocs.mkdir()

                        val filepath = fileDocs.absolutePath
                        println("filepath : "+filepath)
                        // If the receipt folder could not be created, no file is written and
                        // neither the save dialog nor the email step runs.
                        if (fileDocs.exists()) {
                            // The name comes from the current receipt number, for example 1024
                            // gives Receipt1024.pdf. FileOutputStream truncates an existing file
                            // of that name, so regenerating a receipt overwrites the earlier PDF.
                            attachmentFile = File(filepath,"Receipt"+ EmailReceiptFragment.mGetReceiptNumber+".pdf")
                            // use closes the stream even when write or flush throws, and that
                            // exception then reaches the catch below.
                            FileOutputStream(attachmentFile).use { os ->
                                attachmentFile!!.setWritable(true)
                                os.write(it)
                                os.flush()
                            }
                            // Dismissed before the next dialog or the chooser appears, so the two
                            // don't overlap.
                            if (mProgressDialog != null)
                                mProgressDialog!!.dismiss()
                            // Exact, case-sensitive match, so any other action string leads to the
                            // email path.
                            if (mGetAction == "Save") {
                                allMethods.ShowDialog(
                                    activity,
                                    "Transaction Receipt",
                                    "Transaction receipt save successfully at "+attachmentFile!!.absolutePath,
                                    "Ok"
                                )
                            } else {
                                emailReceipt()
                            }
                        }
                        print("Response ----------------------$it")
                    } catch (e: Exception) {
                        // File errors are only logged. The user gets no message here, unlike the
                        // network error path.
                        Log.d("KEY_ERROR", "UNABLE TO DOWNLOAD FILE")
                        e.printStackTrace()
                        if (mProgressDialog != null)
                            mProgressDialog!!.dismiss()
                    }

                }
            }, Response.ErrorListener {
                // Called for network failures and for HTTP error responses. It dismisses the
                // progress dialog and shows the same failure dialog that init uses for bad data.
                it.printStackTrace()
                if (mProgressDialog != null)
                    mProgressDialog!!.dismiss()
                allMethods.ShowDialog(activity, "Transaction Receipt", "Unable to generate transaction receipt", "Ok")
            }, params
        )
        // Each receipt gets its own queue. HurlStack runs the request over HttpURLConnection.
        val requestQueue: RequestQueue =
            Volley.newRequestQueue(activity, HurlStack())
        // Stops the queue's dispatcher threads once this receipt's request has finished.
        requestQueue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<Any> { requestQueue.stop() })
        // Adding the request starts it. Volley delivers the response and error callbacks on the
        // main thread, where the dialogs and the startActivity call run.
        requestQueue.add(mInputStreamReader)
    }
}
