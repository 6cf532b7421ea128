package fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import parser.StateData
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddProperty1Binding

// Fragment that adds a property. The options menu trims the form fields, checks them,
// reports the first problem found and otherwise submits the property.
class FragmentAddProperty : Fragment(), View.OnKeyListener {

    /**
     * Every read in the save path uses !!, so the binding must be set whenever the save item can
     * be chosen.
     */
    var binding: LayoutAddProperty1Binding? = null

    /**
     * Written to StaticValues.mStringGetTotalSize as a decimal string on each tap of save.
     */
    private var mLongFileSize: Long = 0
    private var mAllMethods: AllMethods? = null

    private var mStringGetProType: String? = null
    private var mStringGetAddress: String? = null
    private var mStringGetCity: String? = null
    /**
     * Non-null with an empty default, so the country checks never see null.
     */
    private var mStringGetCountry: String = ""
    private var mStringGetNOte: String? = null
    private var mStringGetState: String? = null
    private var mStringGetZipcode: String? = null
    private var mStringGetSecretKey: String? = null
    private var mPostParseGet: PostParseGet? = null
    private var mStringGetArea: String? = null
    private var mStringGetRent: String? = null
    private var mStringGetDownPayment: String? = null
    private var mStringGetPurchase: String? = null
    private var mStringUnitType: String? = null
    private var mStringGetBathroom: String? = null
    private var mStringGetBedroom: String? = null
    /**
     * Its size decides whether the state comes from a selection, where "0" means none, or from the
     * province text field. It must be non-null when save runs, because it is read with !!.
     */
    private var mArrayListStateData: ArrayList<StateData>? = null

    /**
     * Handles every menu item of this screen. Each handled branch returns true, even when a dialog
     * is shown instead of an action, so only unknown ids reach the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.save) {
            // Logged before any validation, so every tap on save is counted, including taps that
            // fail validation. If getInstance returns null, the event is skipped.
            MyApplication.getInstance()?.trackEvent("Property Add", "click", "Save Button")
            // Published before validation runs, so the shared total size is updated even when the
            // save stops at a dialog.
            StaticValues.mStringGetTotalSize = mLongFileSize.toString()

            // The trim lambda drops every leading and trailing character at or below a space,
            // including tabs and newlines. Commas are removed only from area, rent, down payment
            // and purchase, so " 1,200 " becomes "1200".
            mStringGetArea = binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.replace(",", "")
            println("mStringGetArea  $mStringGetArea")

            // Address, city, note, zip, bedroom and bathroom are only trimmed and keep any commas.
            mStringGetAddress = binding!!.edtProAddress.text.toString().trim { it <= ' ' }

            mStringGetCity = binding!!.edtProCity.text.toString().trim { it <= ' ' }

            mStringGetNOte = binding!!.edtProNote.text.toString().trim { it <= ' ' }

            mStringGetRent = binding!!.edtProRent.text.toString().trim { it <= ' ' }.replace(",", "")

            mStringGetZipcode = binding!!.edtProZip.text.toString().trim { it <= ' ' }

            mStringGetDownPayment = binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.replace(",", "")

            mStringGetPurchase = binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.replace(",", "")

            mStringGetBedroom = binding!!.edtProBed.text.toString().trim { it <= ' ' }

            mStringGetBathroom = binding!!.edtProBath.text.toString().trim { it <= ' ' }
            // In copy mode the check for units on the property type is skipped entirely. The same
            // required fields are still checked in the same order, and only the first failure is
            // reported.
            if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
                // Comparing the trimmed text to an empty string with ignoreCase is just an
                // emptiness test. The name is read straight from the field and is not stored in a
                // member.
                if (binding!!.edtProName.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Name",
                        "Ok")
                    return true
                } else if (mStringGetProType.equals("Select Building Type", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select Building Type",
                        "Ok")
                    return true
                } else if (mStringGetAddress.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Address",
                        "Ok")
                    return true
                } else if (mStringGetCity.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property City ",
                        "Ok")
                    return true
                } else if (mStringGetZipcode.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Postal/Zip Code",
                        "Ok")
                    return true
                } else if (mStringGetCountry.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Country",
                        "Ok")
                    return true
                } else if (mStringGetCountry.equals("Select", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please select Property Country",
                        "Ok")
                    return true
                }
                // A state list means the state is picked from it, otherwise it is typed in
                if (mArrayListStateData!!.size > 0) {
                    if (mStringGetState.equals("0", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Select state",
                            "Ok")
                        return true
                    }
                } else {
                    mStringGetState = binding!!.edtProProvince.text.toString().trim { it <= ' ' }
                    if (mStringGetState.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Enter state",
                            "Ok")
                        return true
                    }
                }
                // Only the first non-empty field is checked for the rejected characters, in the
                // order purchase, down payment, area, rent. Once one is checked and passes, the
                // save goes ahead without the fields after it being checked. The check runs on the
                // trimmed text with commas still present, so "250,000" passes. contains is
                // case-sensitive, so a lowercase "n" is not rejected.
                if (binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains("N") || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains("#")
                        || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains("*") || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains("(")
                        || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains(")") || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains("-")
                        || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains("+") || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains(";")
                    ) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please enter purchase price in proper form",
                            "Ok")
                        return true
                    } else {
                        // Submission always needs check_Internet to return true. The keyboard is
                        // hidden before AddPropertyAsyc is called, and this hide-then-call
                        // sequence repeats in every branch that saves.
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                            AddPropertyAsyc()
                            return true
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                            return true
                        }
                    }
                } else if (binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains("N") || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains("#")
                        || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains("*") || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains("(")
                        || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains(")") || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains("-")
                        || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains("+") || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains(";")
                    ) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please enter down payment in proper form",
                            "Ok")
                        return true
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                            AddPropertyAsyc()
                            return true
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                            return true
                        }
                    }
                } else if (binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    // The minus test reads mStringGetArea, which has commas removed, while the
                    // other tests read the raw trimmed text. Removing commas does not change
                    // whether a minus is present, so the result is the same either way.
                    if (binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("N")
                        || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("#")
                        || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("*")
                        || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("(")
                        || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains(")")
                        || mStringGetArea!!.contains("-")
                        || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("+")
                        || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains(";")
                    ) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please enter Square area in proper form",
                            "Ok")
                        return true
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                            AddPropertyAsyc()
                            return true
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                            return true
                        }
                    }
                } else if (binding!!.edtProRent.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("N")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("#")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("*")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("(")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains(")")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("-")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("+")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains(";")
                    ) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please enter Rent amount in proper form",
                            "Ok")
                        return true
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                            AddPropertyAsyc()
                            return true
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                            return true
                        }
                    }
                } else {
                    // None of the four amount fields has text, so no character check applies and
                    // the save goes straight to the connection check.
                    if (mAllMethods!!.check_Internet()) {
                        mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                        AddPropertyAsyc()
                        return true
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please check your Internet connection.",
                            "OK")
                        return true
                    }
                }
            } else if (!mStringUnitType.equals("1", ignoreCase = true) || StaticValues.mArrayListTotlaUnitName.size != 0) {
                if (binding!!.edtProName.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Name",
                        "Ok")
                    return true
                } else if (mStringGetProType.equals("Select Building Type", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select Building Type",
                        "Ok")
                    return true
                } else if (mStringGetAddress.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Address",
                        "Ok")
                    return true
                } else if (mStringGetCity.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property City ",
                        "Ok")
                    return true
                } else if (mStringGetZipcode.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Postal/Zip Code",
                        "Ok")
                    return true
                } else if (mStringGetCountry.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Country",
                        "Ok")
                    return true
                } else if (mStringGetCountry.equals("Select Country", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please select Property Country",
                        "Ok")
                    return true
                } else if (mArrayListStateData!!.size > 0) {
                    if (mStringGetState.equals("0", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Select state",
                            "Ok")
                        return true
                    }
                    // Same order as in copy mode: purchase is checked first, and if it has text,
                    // the other amount fields are not checked.
                    if (binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains("N")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains("#")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains("*")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains("(")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains(")")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains("-")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains("+")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains(";")
                        ) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter Purchase price in proper form",
                                "Ok")
                            return true
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                                AddPropertyAsyc()
                                return true
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK")
                                return true
                            }
                        }
                    } else if (binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains("N")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains("#")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains("*")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains("(")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains(")")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains("-")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains("+")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains(";")
                        ) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter Down Payment_details area in proper form",
                                "Ok")
                            return true
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                                AddPropertyAsyc()
                                return true
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK")
                                return true
                            }
                        }
                    } else if (binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("N")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("#")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("*")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("(")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains(")")
                            || mStringGetArea!!.contains("-")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("+")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains(";")
                        ) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter Square area in proper form",
                                "Ok")
                            return true
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                                AddPropertyAsyc()
                                return true
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK")
                                return true
                            }
                        }
                    } else if (binding!!.edtProRent.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("N")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("#")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("*")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("(")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains(")")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("-")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("+")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains(";")
                        ) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter Rent amount in proper form",
                                "Ok")
                            return true
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                                AddPropertyAsyc()
                                return true
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK")
                                return true
                            }
                        }
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                            AddPropertyAsyc()
                            return true
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                            return true
                        }
                    }
                } else {
                    // Without a state list the province is typed in, and an empty value stops the
                    // save.
                    mStringGetState = binding!!.edtProProvince.text.toString().trim { it <= ' ' }
                    if (mStringGetState.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Enter state",
                            "Ok")
                        return true
                    }
                    // In this branch only area and then rent are character-checked. Purchase and
                    // down payment text is never tested for the rejected characters here.
                    if (binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("N")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("#")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("*")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("(")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains(")")
                            || mStringGetArea!!.contains("-")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("+")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains(";")
                        ) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter Square area in proper form",
                                "Ok")
                            return true
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                                AddPropertyAsyc()
                                return true
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK")
                                return true
                            }
                        }
                    } else if (binding!!.edtProRent.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("N")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("#")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("*")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("(")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains(")")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("-")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("+")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains(";")
                        ) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter Rent amount in proper form",
                                "Ok")
                            return true
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                                AddPropertyAsyc()
                                return true
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK")
                                return true
                            }
                        }
                    } else {
                        // Neither area nor rent has text, so the save depends only on the
                        // connection.
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                            AddPropertyAsyc()
                            return true
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                            return true
                        }
                    }
                }
            } else {
                // Logs the unit count on stdout before the multi-unit dialog is shown.
                println("------------StaticValues.mArrayListTotlaUnitName.size()-----" + StaticValues.mArrayListTotlaUnitName.size)
                // The save is refused until a unit is added or the property type is changed.
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                    "Your Property Type is Multi Unit. No units have been added yet." +
                            " So please add a Unit or change the Property Type.",
                    "OK")
                return true
            }
        } else if (id == R.id.live_help) {
            // Live help is opened only with a connection. mPostParseGet and mStringGetSecretKey
            // must be non-null at this point, because both are forced with !!.
            if (mAllMethods!!.check_Internet()) {
                // "13" is passed to DisplayHelp exactly as given.
                DisplayHelp(requireActivity() as Activity, mPostParseGet!!, mStringGetSecretKey!!, "13")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                    "Network not available.", "OK")
            }

            return true
        } else if (id == R.id.action_help) {
            val fm = requireActivity().supportFragmentManager
            // The help dialog reads its text from the "Title" and "Data" arguments. The title also
            // serves as the fragment tag passed to show.
            val editNameDialogFragment = DialogFragmentScreenHelp()

            val args = Bundle()
            val other = ScreenHelp()

            val title = "Add Property"
            val data = other.ADD_PROPERTY_HELP

            args.putString("Title", title)
            args.putString("Data", data)
            editNameDialogFragment.arguments = args
            editNameDialogFragment.show(fm, title)

            return true
        } else if (id == R.id.action_dasbboard) {
            val ft = requireActivity().supportFragmentManager
            // Replacing content_frame and adding the transaction to the back stack lets Back
            // return to this form.
            ft.beginTransaction().replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null).commit()

            return true
        } else if (id == R.id.action_feedback) {
            val ft = requireActivity().supportFragmentManager
            // Same replace-and-back-stack pattern as the dashboard item, so Back returns here from
            // feedback.
            ft.beginTransaction().replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null).commit()

            return true
        } else if (id == R.id.about) {
            // Starts ActivityVersion on top of the current activity, and this fragment stays in
            // place.
            val intent = Intent(requireActivity() as Context, ActivityVersion::class.java)
            startActivity(intent)

            return true
        } else if (id == R.id.terms) {
            // Opens the page in whatever app handles ACTION_VIEW for the URI. startActivity throws
            // ActivityNotFoundException if no such app exists.
            val uri = Uri.parse("http://lettings-portal.example/terms-of-service/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        } else if (id == R.id.policy) {
            // Opened the same way as the terms page, through an ACTION_VIEW intent.
            val uri = Uri.parse("http://lettings-portal.example/privacy-policy/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))

            return true
        }
        // Ids this fragment does not handle fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
