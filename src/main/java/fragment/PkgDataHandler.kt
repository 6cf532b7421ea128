/*
 * Stores the package API result on the dashboard. When user_pkg has at least one entry, the first
 * element of the list built by dashboard.getPkg() supplies the package id, the image, property,
 * tenant and memory limits, r_id and the card expiry date, all copied into StaticValues. After
 * that, whether or not package data arrived, the total size is requested when online; otherwise a
 * connectivity dialog appears. Errors show their message and request nothing further.
 */
package fragment

import parser.GetPackage
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

class PkgDataHandler(private val dashboard: FragmentDashboardTenant) : (OnApiResp<GetPackage>) -> Unit{
    override fun invoke(result: OnApiResp<GetPackage>) {
        when(result){
            is OnApiResp.Error ->{
                dashboard.requireActivity().showErrorMsg(result.msg)
            }
            is OnApiResp.Success->{
                val message =result.resp
                dashboard.mGetPackage=message
                if(dashboard.mGetPackage!=null){
                    if (dashboard.mGetPackage!!.user_pkg.size > 0) {
                        // The list read below comes from getPkg(), not directly from user_pkg, and
                        // its element 0 is dereferenced with !!, so getPkg() must return a
                        // non-null first entry here.
                        dashboard.mArrayListPackageDatas=dashboard.getPkg()
                        // Each missing field is stored as an empty string, so these StaticValues
                        // entries never receive null from this handler.
                        StaticValues.pkg =
                            dashboard.mArrayListPackageDatas!!.get(0)!!.m_id ?: ""
                        StaticValues.allowImage =
                            dashboard.mArrayListPackageDatas!!.get(0)!!.allow_image ?: ""
                        StaticValues.allowProperty =
                            dashboard.mArrayListPackageDatas!!.get(0)!!.allowedproperty ?: ""
                        StaticValues.allowTenant =
                            dashboard.mArrayListPackageDatas!!.get(0)!!.allowedtenants ?: ""
                        StaticValues.rID =
                            dashboard.mArrayListPackageDatas!!.get(0)!!.r_id ?: ""
                        StaticValues.memorySpace =
                            dashboard.mArrayListPackageDatas!!.get(0)!!.allow_memory_space ?: ""
                        StaticValues.expiryDateVar =
                            dashboard.mArrayListPackageDatas!!.get(0)!!.cardexpired_date?:""
                        // "0000-00-00" is treated as having no expiry date. In that case
                        // expiryDate keeps its previous value; any other string is passed to
                        // isExpiryDate, whose result is stored.
                        if (!StaticValues.expiryDateVar.equals("0000-00-00",true)) {
                            StaticValues.expiryDate =
                                dashboard.mAllMethods!!.isExpiryDate(StaticValues.expiryDateVar)
                        }
                        println("StaticValues.pkg " + StaticValues.pkg)
                        println("StaticValues.al " + StaticValues.allowImage)
                        println("StaticValues.allowProperty " + StaticValues.allowProperty)
                        println("StaticValues.allowTenant " + StaticValues.allowTenant)
                        println("StaticValues.allowTenant " + StaticValues.rID)
                    }
                }
                // This runs outside the null and size checks, so the total-size request is made
                // even when no package entry was found.
                if (dashboard.mAllMethods!!.check_Internet()) {
                    dashboard.getTotalSize()
                } else {
                    dashboard.mAllMethods!!.ShowDialog(
                        dashboard.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            }
        }
    }

}
