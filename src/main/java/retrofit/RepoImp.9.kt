package retrofit

import android.content.Context
import parser.GetAllExpenseList
import parser.GetAllInspectionList
import parser.GetExpenseDetail
import parser.GetSecretKey

/**
 * Repository that sends every request as a multipart form built from a string map, with the token
 * from getToken() as the first argument. Results and failures reach the caller only through the
 * OnApiResp callback, never as a return value. noInternetMsg is the error text reported when
 * checkInternet fails.
 */
class RepoImp(
    private val context: Context,
    private val retrofitApi: RetrofitAPI,
    private val noInternetMsg: String
) : RepositoryInterface {


    /**
     * Every method below follows the same order: connectivity check, then the showProgress flag,
     * then one multipart request. Changes to one method are usually needed in all of them.
     */
    override suspend fun liabilityDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit,
    ) {
        // The offline case is reported as OnApiResp.Error carrying noInternetMsg, so callers get
        // the same result type as for a server failure.
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        // The flag is handed to showProgress before the request is queued, so any indicator it
        // controls is set while the call is in flight.
        showProgress(showProgress)

        // toMultipartList turns the map into a list plus ten single parts. These are passed on
        // strictly by position, so their order must match the parameter order of the RetrofitAPI
        // method. Adding an eleventh part means changing both toMultipartList and every endpoint
        // signature.
        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.liabilityDelete(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    /**
     * Same flow as liabilityDelete, but the response is parsed as GetAllExpenseList.
     */
    override suspend fun expense(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllExpenseList?>) -> Unit,
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        // enqueue returns as soon as the request is queued, so this suspend function finishes
        // before onResp sees the response. baseRespModel adapts onResp into the callback that
        // enqueue expects.
        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.expense(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    /**
     * Same shape as expense, with the same response type, against the expenseUnpaid endpoint.
     */
    override suspend fun expenseUnpaid(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllExpenseList?>) -> Unit,
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.expenseUnpaid(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }
    }

    /**
     * Response is parsed as GetExpenseDetail. The keys of dataModal become the form fields sent.
     */
    override suspend fun expenseDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetExpenseDetail?>) -> Unit,
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.expenseDetail(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    /**
     * Add, edit and delete calls, and the two login calls, all reply with the GetSecretKey model.
     */
    override suspend fun expenseAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit,
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.expenseAdd(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }


    override suspend fun expenseEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit,
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.expenseEdit(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    override suspend fun expenseDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit,
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.expenseDelete(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    ///// Login //////////////////////////////


    override suspend fun loginCreatePin(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit,
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.loginCreatePin(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    override suspend fun loginGetPinInfo(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit,
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.loginGetPinInfo(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    /**
     * Response is parsed as GetAllInspectionList.
     */
    override suspend fun inspection(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllInspectionList?>) -> Unit,
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.inspection(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

}
