package retrofit

import android.content.Context
import parser.GetPropertyAssignDetail
import parser.GetPropertyAssignList
import parser.GetSecretKey
import parser.GetTransList

/**
 * Repository that turns a field map into multipart arguments and enqueues the matching Retrofit
 * call. Every method runs the same steps: connectivity check, progress flag, building the parts,
 * then enqueue. noInternetMsg is the text passed to onResp as an error when checkInternet reports
 * no connection.
 */
class RepoImp(private val context: Context,
              private val retrofitApi: RetrofitAPI,
              private val noInternetMsg: String
) : RepositoryInterface
{
    // Runs as a suspend function, but enqueue does not suspend, so this returns before the
    // response arrives. The result reaches onResp later through the callback built by
    // baseRespModel.
    override suspend fun assignProAssignProAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        if (!checkInternet(context)){
            onResp(OnApiResp.Error(noInternetMsg))
        }

        // Set before the request is built, so the progress state is applied before the call is
        // enqueued.
        showProgress(showProgress)
        // The eleven lambda parameters are bound by position, not by name. They are forwarded in
        // the same order, so reordering either list sends a value into the wrong multipart slot.
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.assignProAssignProAdd(
                    getToken(), propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsAsTenants(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        // These names differ from the other methods, but the binding is still positional. Each
        // value goes to whichever slot tenantsAsTenants declares at that position.
        dataModal.toMultipartList { contactNo, TenantVendorId, secretKey, agentAmount, date, checkinBy, forVendor, SystemTime, paidTo, paymentMode, reason ->
            retrofitApi.tenantsAsTenants(
                getToken(),contactNo, TenantVendorId, secretKey, agentAmount, date, checkinBy, forVendor, SystemTime, paidTo, paymentMode, reason
           ).enqueue(baseRespModel(onResp))
        }
    }

    // Same steps as the write calls, but the response is parsed as a GetPropertyAssignList instead
    // of a GetSecretKey.
    override suspend fun assignPro(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignList>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.assignPro(
                getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun assignProPropertyWise(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignList>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.assignProPropertyWise(
                getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
            ).enqueue(baseRespModel(onResp))
        }
    }


    // The response is parsed as a single GetPropertyAssignDetail.
    override suspend fun assignProDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignDetail>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
           retrofitApi.assignProDetail(
               getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
           ).enqueue(baseRespModel(onResp))
       }
   }

    override suspend fun assignProDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
           retrofitApi.assignProDelete(
                getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
           ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun assignProEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.assignProEdit(
                getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun recurringRecAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.recurringRecAdd(
                getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun recurringRecEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.recurringRecEdit(
                getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
            ).enqueue(baseRespModel(onResp))
        }
    }


    // The response is parsed as a GetTransList.
    override suspend fun recurringTransType(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransList>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList {  propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.recurringTransType(
                    getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId

            ).enqueue(baseRespModel(onResp))
        }
    }

}
