/*
 * Fills FragmentRequest's detail view from a request-detail API response. An error result shows
 * its message on the activity. A success result is stored on the fragment, and only its first
 * request_detail entry is used. That entry fills the header texts and the editable fields. It also
 * sets the numeric ids, the attachment state and the property spinner. Reply rows are taken from
 * the fragment's getReplayData and shown only when there are any. It reads and writes many
 * fragment members, so menu_2, binding, mAllMethods and mPropertyListApdter must be set before it
 * runs.
 */
package fragment

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import parser.GetRequestDetail
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg
import kotlin.text.toIntOrNull

/**
 * As a function type, an instance can be handed directly to the API call as its result callback.
 */
class DetailRequestResultHandler(private val fragment: FragmentRequest) :
    (OnApiResp<GetRequestDetail>) -> Unit {

    @SuppressLint("SetTextI18n")
    override fun invoke(result: OnApiResp<GetRequestDetail>) {

        when(result){
            is OnApiResp.Error->{
                fragment.requireActivity().showErrorMsg(result.msg)
            }
            is OnApiResp.Success->{
                fragment.mGetRequestDetail= result.resp
                if (fragment.mGetRequestDetail!=null){
                    // An empty request_detail list only updates mGetRequestDetail and shows
                    // nothing; the not-found dialog below belongs to the null check, not to this
                    // one.
                    if (fragment.mGetRequestDetail!!.request_detail.size>0){


                        // Hiding add_save and showing save puts the menu in edit mode for an
                        // existing request.
                        fragment.menu_2!!.findItem(R.id.add_save).isVisible=false
                        fragment.menu_2!!.findItem(R.id.save).isVisible=true
                       fragment. binding!!.relWhoCreateed.visibility = View.VISIBLE
                       fragment.binding!!.relHjistory.visibility = View.VISIBLE
                       fragment.binding!!.txtTaskSum.visibility = View.VISIBLE


                       // Html.fromHtml renders the bold labels, and the server values are
                       // concatenated into the markup as they are.
                       fragment. binding!!.txtWho1.text= Html.fromHtml("<b>Task Title: </b>"+fragment.mGetRequestDetail!!.request_detail[0].tk_name +" at "+
                               fragment.mGetRequestDetail!!.request_detail[0].created_date )
                        fragment.binding!!.txtWho2.text= Html.fromHtml("<b>Created By: </b>"+fragment.mGetRequestDetail!!.request_detail[0].add_by)
                        fragment.binding!!.txtWho3.text= Html.fromHtml("<b>Task Date: </b>"+fragment.mGetRequestDetail!!.request_detail[0].tk_date)
                        fragment.binding!!.txtWho4.text= Html.fromHtml("<b>Task Status: </b>"+fragment.mGetRequestDetail!!.request_detail[0].tk_status_type)
                        fragment.binding!!.txtWho5.text= Html.fromHtml("<b>Details: </b>"+fragment.mGetRequestDetail!!.request_detail[0].tk_note)

                        fragment.mArrayListReplyDatas=fragment.getReplayData()

                        println("mArrayListReplyDatas "+ fragment.mArrayListReplyDatas!!.size)
                        // The adapter is set only when there are replies, so with none the list
                        // keeps whatever adapter it already had.
                        if(fragment.mArrayListReplyDatas!!.size>0) {

                            fragment.setOrderAdapter(fragment.mArrayListReplyDatas)
                        }

                        // The !! throws if add_by is null.
                        fragment.mStringAddBby=fragment.mGetRequestDetail!!.request_detail[0].add_by!!

                        fragment.binding!!.edtTaskType.setText(fragment.mGetRequestDetail!!.request_detail[0].tk_note)
                        fragment.binding!!.edtTaskName.setText(fragment.mGetRequestDetail!!.request_detail[0].tk_name)

                        fragment.mStringTPhoto=fragment.mGetRequestDetail!!.request_detail[0].t_photo

                        // Each id string becomes an Int, and null or non-numeric text falls back
                        // to 0. For example, "12" gives 12, while "abc" or null give 0.
                        fragment.proId=fragment.mGetRequestDetail!!.request_detail[0].p_id?.toIntOrNull()?: 0
                        fragment.tId=fragment.mGetRequestDetail!!.request_detail[0].t_id?.toIntOrNull()?: 0
                        fragment.uId=fragment.mGetRequestDetail!!.request_detail[0].unit_info_id?.toIntOrNull()?: 0
                        fragment.rId=fragment.mGetRequestDetail!!.request_detail[0].r_id?.toIntOrNull()?: 0

                        // A non-empty attachment name stores the file name and doc_size, and the
                        // !! throws if doc_size is null. Otherwise the file state resets to "" and
                        // "0".
                        if(fragment.mGetRequestDetail!!.request_detail[0].attech_file!=null&& fragment.mGetRequestDetail!!.request_detail[0].attech_file!!.isNotEmpty()){
                            fragment.mStringFIle=fragment.mGetRequestDetail!!.request_detail[0].attech_file!!
                            fragment.mStringFileSize=fragment.mGetRequestDetail!!.request_detail[0].doc_size!!
                            fragment.binding!!.txtDocCounter!!.text= fragment.mGetRequestDetail!!.request_detail[0].attech_file
                        }else{
                            fragment.mStringFIle=""
                            fragment.mStringFileSize= "0"
                            fragment.binding!!.txtDocCounter!!.text= "No file selected"
                        }


                        // The property id is looked up as a string in the property adapter, and
                        // the returned index selects the matching spinner row.
                        val id = fragment.getIndexFromPropertyElement(fragment.mPropertyListApdter!!, fragment.proId.toString())
                        println("id "+id)
                        fragment.binding!!.spnTaskProName.setSelection(id)


                    }

                }else{

                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Data not found", "OK")

                }
            }
            else -> {

            }
        }

    }
}
