/*
 * Holds app-wide mutable state as companion-object variables: user and session details, the
 * current property, tenant and unit selections, payment and card fields, server base links, and
 * master lists of rooms, appliances, utilities and amenities. Callers read and assign these
 * directly, so a value written in one place is seen everywhere until it is overwritten or the
 * process ends. A block at the end forwards to the same fields under other names, with @JvmName so
 * their JVM methods don't clash with the accessors Kotlin generates. Only background and img
 * belong to each instance.
 */
package pkg.android.rootways.worldofrental

import android.graphics.Bitmap
import android.widget.ImageView

import java.util.ArrayList

import parser.AmenityChecked
import parser.Amey
import parser.ApplienceData
import parser.CountryData
import parser.OccupantDataData
import parser.RoomData
import parser.StateData
import parser.TenantAllData
import parser.UnitData
import parser.UnitDetailData
import parser.UnitName
import parser.Units
import parser.UtilityData

/**
 * Instances carry just the two fields below; everything in the companion is shared by every
 * instance and every caller.
 */
class StaticValues {
    var background: Bitmap? = null
    var img: ImageView? = null

    companion object {
        /**
         * Lists start empty and are shared references: code that clears or adds to one changes
         * what all other readers see, while reassigning the variable leaves earlier holders with
         * the previous list.
         */
        var mArrayListStateDatas = ArrayList<StateData>()
        /**
         * Counts and sizes are kept as strings defaulting to "0"; mStringPropertyCountr and
         * mStringPropertyCount further down are separate fields, so writing one leaves the other
         * unchanged.
         */
        var mStringPropertyCountr = "0"
        var pkg = ""
        var allowUnit = 0
        var allowImage = ""
        var allowProperty = ""
        var mStringGetTotalSize = "0"
        var mStringTMode = ""
        var tenantID = 0
        var mArrayListTotlaUnitName: ArrayList<UnitName> = ArrayList()
        /**
         * Starts true, as does isIsNotificationAlert; every other Boolean flag here starts false.
         */
        var isDialogDisplay = true
        var mGetTenantName = ""
        var rID = ""
        var allowTenant = ""
        var AllowApplicant = ""
        var isOccActive = false
        var memorySpace = "0"
        var expiryDateVar = ""
        var isExpiryDate = false
        var isTablet = false
        var recurStatus = ""
        var paymentType = ""
        var isactive = ""
        var phoneCode = ""
        var mStringTenantName = ""
        var mStringGetRentAmount = ""
        var mStringGetCategoryType = ""
        var mStringGetEmails = ""
        var mStringGetPName = ""
        var mStringGetPAddress = ""
        var mStringGetReceiptEmail = ""
        /** True when a receipt prompt names the property alone. */
        var mStringOnly_DispPropertyName = false
        var mStringDate = ""
        var mStringTenantMail = ""
        var mStringCID = ""
        var mStringActiveInActive = ""
        var roomCount = 0
        var appiCount = 0
        var utiCount = 0
        var myJsonString = ""
        var mArrayListTenantAllDatas: ArrayList<TenantAllData> = ArrayList()
        var mStringGetTName = ""
        var mStringUserId = ""
        var mStringIsServiceOn = ""
        var mStringUserFName = ""
        var mStringUserCNo = ""
        /**
         * Unlike the surrounding user fields, these two start non-empty, so reads before any
         * assignment return these defaults rather than an empty string.
         */
        var mStringCurrecyFormat = "#,##0.00"
        var mStringUserAmt = "en_US"
        var mStringUserDt = ""
        var mStringKey = ""
        var mStringRegKey = ""
        var mStringDateFormat = ""
        var paymentRecurring = ""
        var paymentCancelDate = ""
        var mPId = ""
        var mStringUserLName = ""
        var mStringSizeUnit = ""
        var mStringUserEmailId = ""
        var mStringPropertyDelete = ""
        var mStringUserStateId = ""
        var mStringUserCountryId = ""
        var mStringUserTokenNo = ""
        var mStringUserCardExDate = ""
        var mStringUserCardF4l4 = ""
        var mStringFullCardF4l4 = ""
        var mStringCardType = ""
        var mStringNxtRecdate = ""
        var mStringHASVAl = ""
        var mStringUserStateName = ""
        var mStringUserCountryName = ""
        var unitdetaiId = 0
        /**
         * System.getProperty returns the rental.server property when set and the given default
         * otherwise. This runs once when the companion initializes, so setting the property later
         * does not change these fields. When it is set, all three links share that one base and
         * mStringAPILINK adds v2/ after it; when unset, the API and API-image links share one
         * default and the WOR image link has its own.
         */
        var mStringAPILINK = System.getProperty("rental.server", "https://secure.app-host.example/") + "v2/"
        var mStringAPILINKImage = System.getProperty("rental.server", "https://secure.app-host.example/")
        var mStringWORAPILINKImage = System.getProperty("rental.server", "https://storage.app-host.example/")
        var mStringPid = ""
        var mStringPname = ""
        var isFromPDetail = false
        var mArrayListUnitDetailDatas = ArrayList<UnitDetailData>()
        var mArrayList = ArrayList<DrawerItems>()
        var mArrayListOccupantDataDatas = ArrayList<OccupantDataData>()
        var mArrayListCountryDatas = ArrayList<CountryData>()
        var mArrayListUnitDatas = ArrayList<UnitData>()
        var mStringContId = ""
        var mStringTimeZone = ""
        var isSDCARDPresent = false
        var mTaxPay = ""
        var mAlphaCode = ""
        var mFinancialYear = ""
        var mStringAdditonaAme = ""
        var mProfileImageName = ""
        var isBrowseImage = false
        var isBrowseDoc = false
        var mStringTenantCount = ""
        var mStringGrossIncome = ""
        var mStringGrossExpense = ""
        var mStringModeRAU = ""
        var mArrayListUnits = ArrayList<Units>()
        var mArrayListRoom_Masters = ArrayList<RoomData>()
        var mArrayListAppliance_Masters: ArrayList<ApplienceData> = ArrayList()
        var mArrayListUtilityMasters = ArrayList<UtilityData>()
        var mArrayListAmenityCheckeds: ArrayList<AmenityChecked> = ArrayList()
        var mArrayListAmeyCheckeds: ArrayList<Amey> = ArrayList()
        /**
         * Same element type as mArrayListAmeyCheckeds but an independent list, so changes to one
         * are not reflected in the other.
         */
        var mArrayListgTempAmeyCheckeds: ArrayList<Amey> = ArrayList()
        var isIsNotificationAlert = true
        var mliStrings = ArrayList<String>()
        var inS = ArrayList<String>()
        var mStringPropertyCount = "0"

        /**
         * Other names callers use for the fields above: each reads and writes that same field.
         */
        var RID: String
            /**
             * Kotlin would give both rID and RID the JVM getter getRID, which the getRID()
             * function below also uses; the ridAlias name removes that clash while Kotlin callers
             * keep writing RID.
             */
            @JvmName("ridAlias") get() = rID
            @JvmName("ridAlias") set(value) { rID = value }
        var browseDoc: Boolean
            @JvmName("browseDocAlias") get() = isBrowseDoc
            @JvmName("browseDocAlias") set(value) { isBrowseDoc = value }
        var browseImage: Boolean
            @JvmName("browseImageAlias") get() = isBrowseImage
            @JvmName("browseImageAlias") set(value) { isBrowseImage = value }
        var tablet: Boolean
            @JvmName("tabletAlias") get() = isTablet
            @JvmName("tabletAlias") set(value) { isTablet = value }
        var fromPDetail: Boolean
            @JvmName("fromPDetailAlias") get() = isFromPDetail
            @JvmName("fromPDetailAlias") set(value) { isFromPDetail = value }
        var expiryDate: Boolean
            @JvmName("expiryDateAlias") get() = isExpiryDate
            @JvmName("expiryDateAlias") set(value) { isExpiryDate = value }
        var dialogDisplay: Boolean
            @JvmName("dialogDisplayAlias") get() = isDialogDisplay
            @JvmName("dialogDisplayAlias") set(value) { isDialogDisplay = value }
        /**
         * AllowApplicant and allowApplicant differ only by case, and both read and write the
         * single AllowApplicant field.
         */
        var allowApplicant: String
            @JvmName("allowApplicantAlias") get() = AllowApplicant
            @JvmName("allowApplicantAlias") set(value) { AllowApplicant = value }
        /**
         * The capital-M names mirror the lower-case fields, so from Kotlin MStringGetTotalSize and
         * mStringGetTotalSize are one value.
         */
        var MStringGetTotalSize: String
            @JvmName("totalSizeAlias") get() = mStringGetTotalSize
            @JvmName("totalSizeAlias") set(value) { mStringGetTotalSize = value }
        var MStringUserCountryName: String
            @JvmName("countryNameAlias") get() = mStringUserCountryName
            @JvmName("countryNameAlias") set(value) { mStringUserCountryName = value }
        var MStringUserStateId: String
            @JvmName("stateIdAlias") get() = mStringUserStateId
            @JvmName("stateIdAlias") set(value) { mStringUserStateId = value }
        var MStringWORAPILINKImage: String
            @JvmName("worImageAlias") get() = mStringWORAPILINKImage
            @JvmName("worImageAlias") set(value) { mStringWORAPILINKImage = value }
        var MStringIsServiceOn: String
            @JvmName("serviceOnAlias") get() = mStringIsServiceOn
            @JvmName("serviceOnAlias") set(value) { mStringIsServiceOn = value }
        @JvmName("ridOf") fun getRID() = rID
        @JvmName("recurStatusOf") fun getRecurStatus() = recurStatus
        @JvmName("paymentTypeOf") fun getPaymentType() = paymentType
        @JvmName("expiryDateVarOf") fun getExpiryDateVar() = expiryDateVar
        @JvmName("apiLinkImageOf") fun getMStringAPILINKImage() = mStringAPILINKImage
        @JvmName("worApiLinkImageOf") fun getMStringWORAPILINKImage() = mStringWORAPILINKImage
        @JvmName("tenantAllDatasOf") fun getMArrayListTenantAllDatas() = mArrayListTenantAllDatas
        @JvmName("expiryDateOf") fun isExpiryDate() = isExpiryDate
        @JvmName("sdCardPresentOf") fun isSDCARDPresent() = isSDCARDPresent
        @JvmName("browseImageOf") fun isBrowseImage() = isBrowseImage
        /**
         * The setters get put-prefixed JVM names for the same reason. setMliStrings stores the
         * caller's list as the shared one, so later edits the caller makes to that list are seen
         * by every reader.
         */
        @JvmName("putMStringKey") fun setMStringKey(value: String) { mStringKey = value }
        @JvmName("putBrowseDoc") fun setBrowseDoc(value: Boolean) { isBrowseDoc = value }
        @JvmName("putBrowseImage") fun setBrowseImage(value: Boolean) { isBrowseImage = value }
        @JvmName("putOccActive") fun setOccActive(value: Boolean) { isOccActive = value }
        @JvmName("putMliStrings") fun setMliStrings(value: ArrayList<String>) { mliStrings = value }
    }
}
