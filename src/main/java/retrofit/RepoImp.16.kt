package retrofit

import android.content.Context
import java.util.HashMap
import parser.GetPropertyUnit
import parser.GetRecurringDetail
import parser.GetSecretKey
import parser.GetTax
import parser.GetTaxRate
import parser.GetUnitDetail
import parser.GetUnitList

/**
 * Every override runs the same steps: check connectivity, apply the progress flag, split the map
 * into params plus ten part slots, then enqueue the matching RetrofitAPI call with the current
 * token. Only the endpoint and the response type change between them.
 */
class RepoImp(
    private val context: Context,
    private val retrofitApi: RetrofitAPI,
) : RepositoryInterface {

    /**
     * Resolved once when the repository is built, so it uses the resources of the context passed
     * in; a later locale change is not reflected.
     */
    private val noInternetMsg = context.getString(R.string.noInternetMsg)

    /**
     * Although this is a suspend function, it returns as soon as the call is enqueued. The result
     * arrives later through onResp, wrapped by baseRespModel.
     */
    override suspend fun loginAlertPreferences(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // The offline message goes through the same callback as server replies, so callers handle
        // both outcomes in one place.
        if (!context.checkInternet())
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        // The lambda always receives params plus exactly ten part slots, matching the ten part
        // parameters that each RetrofitAPI method here accepts.
        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                // getToken() is read on every request, so a token that changes between calls is
                // picked up without rebuilding this repository.
                loginAlertPreferences(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun settingStartAcc(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                settingStartAcc(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun settingAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                settingAdd(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun propertyPropertyUnit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetPropertyUnit>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                propertyPropertyUnit(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    /**
     * This endpoint returns GetTax, while loginTaxRate2 returns GetTaxRate. Keep each callback
     * type paired with its own endpoint.
     */
    override suspend fun loginTaxRate1(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTax>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                loginTaxRate1(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun loginTaxRate2(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTaxRate>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                loginTaxRate2(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun upgradeRecurringPaymentDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetRecurringDetail>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                upgradeRecurringPaymentDetail(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun unitUnitEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                unitUnitEdit(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun unitDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetUnitDetail>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                unitDetail(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    /**
     * The response is parsed as GetUnitList, not GetSecretKey like the other write calls, so the
     * callback receives the list.
     */
    override suspend fun assignProUnit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetUnitList>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                assignProUnit(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

}
