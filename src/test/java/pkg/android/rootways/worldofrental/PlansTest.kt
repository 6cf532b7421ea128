/*
 * Covers plans and payments for a landlord made in setUp: viewing the current plan, upgrading to
 * Silver, switching between monthly and yearly, downgrading, and stopping and restarting recurring
 * billing. Whether billing accepts a card or a charge depends on the shared
 * StubServer.billingApproves flag, which the tests set before each step. The After method sets it
 * back to false, so a test that turned approval on cannot carry it into the next one. The checks
 * read the single user row, where m_id, paymentperiod and payment_recurring record the plan,
 * together with the "card" and "history" tables and the screen text.
 */
package pkg.android.rootways.worldofrental

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Plans, subscription and payment, from the drawer's Upgrade and the settings, against the stand-in billing. */
@RunWith(RobolectricTestRunner::class)
class PlansTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        val dash = app.landlord()
        // Every test starts on the dashboard; if sign-up did not get there, the whole screen is
        // shown as the failure message.
        assertTrue(dash, dash.contains("fragment: FragmentDashboard"))
    }

    @After
    fun unpaid() { StubServer.billingApproves = false }

    /**
     * single fails if the store holds no user or more than one, so each test works on exactly the
     * landlord from setUp.
     */
    private fun user() = StubServer.store.t("user").single()

    /** Enters a card in the payment details' card dialog. */
    private fun card() = app.run("tap txt_credit_card_desc", "type edt_pro_address 4111111111111111", "type edt_cvv_value 123",
        "type edt_street 1 Elm St", "type edt_zip_code 73301", "pick spn_year 2030", "tap txt_save")

    /** Subscribes to Silver with a card, billing set to approve by the test. */
    private fun silver(): String {
        // Approval is turned on before the card is entered, so the card check and the payment
        // after it both pass.
        StubServer.billingApproves = true
        app.run("tap btn_open_drawer", "tap Upgrade", "tap Upgrade Now")
        card()
        return app.run("tap btn_pay_npw", "tap Yes")
    }

    @Test
    fun plansShowTheFreePlanAsCurrent() {
        val plan = app.run("tap btn_open_drawer", "tap Settings", "tap current_plan")
        assertTrue(plan, plan.contains("FREE") && !plan.contains("txt_monthly_to_yearly"))
        val plans = app.run("tap btn_open_drawer", "tap Upgrade")
        assertTrue(plans, plans.contains("activity: ActivityUpgradePlan") && plans.contains("FREE") && plans.contains("$ 9.99"))
        assertTrue(app.run("tap Your Plan").contains("You are already subscribed to this package."))
    }

    @Test
    fun billingDeclinesTheCardAndThePlanStays() {
        val pay = app.run("tap btn_open_drawer", "tap Upgrade", "tap Upgrade Now")
        // Before any card is entered the pay button is shown as disabled; the button label is
        // matched exactly as the screen prints it.
        assertTrue(pay, pay.contains("You are Upgrading your package Free to Silver") && pay.contains("Pay npw\" disabled"))
        val screen = card()
        assertTrue(screen, screen.contains("toast: Your card could not be verified."))
        assertEquals(0, StubServer.store.t("card").size)
        // m_id "1" is the Free plan the landlord starts on; after a paid Silver upgrade it reads
        // "2".
        assertEquals("1", user()["m_id"])
    }

    @Test
    fun paidSilverPlanShowsInMyPlanAndHistory() {
        assertTrue(silver().contains("toast: PAYMENT APPROVED"))
        assertEquals("2", user()["m_id"])
        val plan = app.run("tap btn_open_drawer", "tap Settings", "tap current_plan")
        assertTrue(plan, plan.contains("Upgrade your current Silver plan from Monthly to Yearly"))
        val history = app.run("tap txt_payment_history")
        assertTrue(history, history.contains("Status: APPROVED") && history.contains("Payment_details Type: Silver"))
    }

    @Test
    fun monthlyToYearlyChargesTheYearlyPrice() {
        silver()
        // The plan date is written straight into the stored user row before the monthly-to-yearly
        // switch is started.
        user()["plan_date"] = "2026-01-01"
        StubServer.billingApproves = false
        app.run("tap btn_open_drawer", "tap Settings", "tap current_plan", "tap txt_monthly_to_yearly")
        val declined = app.run("tap Yes")
        assertTrue(declined, declined.contains("Your card was declined. The plan was not changed."))
        // The declined charge leaves paymentperiod at "m"; the approved retry on the next lines
        // changes it to "y".
        assertEquals("m", user()["paymentperiod"])
        StubServer.billingApproves = true
        assertTrue(app.run("tap Ok", "tap txt_monthly_to_yearly", "tap Yes").contains("toast: PAYMENT APPROVED"))
        assertEquals("y", user()["paymentperiod"])
    }

    @Test
    fun downgradeIsRefusedAboveThePlanLimit() {
        silver()
        // The rows are put straight into the store for this user (owner column _o).
        // property_active "0" and p_is_active "0" are the values the properties tests read for an
        // active property that is not in the trash.
        for (name in listOf("A", "B", "C")) StubServer.store.insert("property", mapOf("p_name" to name, "property_active" to "0", "p_is_active" to "0", "_o" to user()["id"]!!))
        val screen = app.run("tap btn_open_drawer", "tap Upgrade", "tap btn_upgrade_pro")
        // With three properties, going back to Free asks for one to be removed, and m_id stays at
        // Silver's "2".
        assertTrue(screen, screen.contains("remove 1 properties"))
        assertEquals("2", user()["m_id"])
    }

    @Test
    fun cancelsRecurringBilling() {
        silver()
        app.run("tap btn_open_drawer", "tap Settings", "tap rel_cancel_service", "tap titel_5", "tap chk_recurring_payment", "tap btn_canel_payment")
        val screen = app.run("tap rdo_choice1", "tap btn_yes")
        assertTrue(screen, screen.contains("toast: Your recurring payment will be cancelled") && screen.contains("fragment: FragmentDashboard"))
        // payment_recurring "1" means recurring billing is cancelled; the restart test reads "0"
        // once it is running again.
        assertEquals("1", user()["payment_recurring"])
    }

    @Test
    fun renewalWithANewCardIsDeclinedByBilling() {
        val screen = app.run("tap btn_open_drawer", "tap Settings", "tap rel_cancel_service", "tap titel_6",
            "type edt_pro_address 4111111111111111", "type edt_cvv_value 123", "tap txt_save")
        // The renewal's card is checked while billing declines, so this first save is refused.
        assertTrue(screen, screen.contains("Your card could not be verified."))
        StubServer.billingApproves = true
        val renewed = app.run("tap OK", "tap txt_save")
        // Once billing approves, saving the same card again succeeds and the app moves on to
        // LoginActivity.
        assertTrue(renewed, renewed.contains("toast: Card updated successfully.") && renewed.contains("activity: LoginActivity"))
    }

    @Test
    fun switchesBackToTheFreePlan() {
        silver()
        val screen = app.run("tap btn_open_drawer", "tap Upgrade", "tap btn_upgrade_pro")
        // The button that refuses a downgrade over the limit here moves the plan back to Free
        // under the upgrade toast, and m_id returns to "1".
        assertTrue(screen, screen.contains("toast: Plan upgraded successfully.") && screen.contains("activity: DrawerActivity"))
        assertEquals("1", user()["m_id"])
    }

    @Test
    fun yearlyPlanAddsTheProvinceTaxAndBillingDeclinesIt() {
        val profile = app.run("tap btn_open_drawer", "tap Settings", "tap rel_profile", "pick spncountry Canada", "pick spnstate Ontario",
            "type edt_co 4165550123", "menu Save")
        // A Canadian address with Ontario is stored as state_id "203"; this province is what adds
        // the 13% tax on the yearly price.
        assertEquals(profile, "203", user()["state_id"])
        StubServer.billingApproves = true
        val pay = app.run("tap btn_open_drawer", "tap Dashboard", "tap btn_open_drawer", "tap Upgrade", "tap Upgrade Now")
        // Billing approves while the card is entered, so it is stored, and is then set to decline
        // so the payment that follows fails.
        card()
        StubServer.billingApproves = false
        val edit = app.run("tap txt_card_edit")
        // The card edit screen shows the street, zip code and expiry year saved a moment earlier.
        assertTrue(edit, edit.contains("\"1 Elm St\"") && edit.contains("\"73301\"") && edit.contains("selected=2030"))
        val yearly = app.run("back", "tap rdo_per_year")
        // The yearly total of 112.99 already includes the 13% province tax; the monthly pay screen
        // is added to the failure message.
        assertTrue(pay + yearly, yearly.contains("Tax(13%)") && yearly.contains("$ 112.99"))
        val declined = app.run("tap btn_pay_npw", "tap Yes")
        assertTrue(declined, declined.contains("PAYMENT DECLINED."))
        // A declined payment still leaves one history row with the yearly total, while the plan
        // stays on Free.
        assertEquals("112.99", StubServer.store.t("history").single()["amount"])
        assertEquals("1", user()["m_id"])
    }

    @Test
    fun historyTakesANewCardFromItsDetail() {
        silver()
        val history = app.run("tap btn_open_drawer", "tap Settings", "tap current_plan", "tap txt_payment_history")
        assertTrue(history, history.contains("Status: APPROVED"))
        val saved = app.run("tap btn_add_payment_detail", "type edt_pro_address 5500000000000004", "type edt_cvv_value 321",
            "type edt_street 2 Oak St", "type edt_zip_code 73301", "tap txt_save")
        assertTrue(saved, saved.contains("toast: Card updated successfully."))
        // The stored card number keeps the first four and last four digits and replaces the eight
        // in between: 5500000000000004 becomes 5500XXXXXXXX0004.
        assertEquals("5500XXXXXXXX0004", StubServer.store.t("card").single()["cardNumber"])
    }

    @Test
    fun restartsRecurringBillingOnlyWhenBillingApproves() {
        silver()
        app.run("tap btn_open_drawer", "tap Settings", "tap rel_cancel_service", "tap titel_5", "tap chk_recurring_payment", "tap btn_canel_payment", "tap rdo_choice1", "tap btn_yes")
        StubServer.billingApproves = false
        val restart = app.run("tap btn_open_drawer", "tap Settings", "tap rel_cancel_service", "tap titel_5")
        // Once recurring billing is cancelled, the same menu entry offers a restart request.
        assertTrue(restart, restart.contains("Re-Start Request"))
        val declined = app.run("tap btn_canel_payment", "tap Yes")
        assertTrue(declined, declined.contains("Your card was declined. Recurring payment was not restarted."))
        // A declined restart leaves payment_recurring at "1"; the approved retry sets it to "0".
        assertEquals("1", user()["payment_recurring"])
        StubServer.billingApproves = true
        assertTrue(app.run("tap Ok", "tap btn_canel_payment", "tap Yes").contains("toast: Your recurring payment re-started."))
        assertEquals("0", user()["payment_recurring"])
    }

    @Test
    fun cancelRecurringMenuOpensItsHelp() {
        silver()
        val screen = app.run("tap btn_open_drawer", "tap Settings", "tap rel_cancel_service", "tap titel_5")
        assertTrue(screen, screen.contains("fragment: FragmentCancelRecur"))
        val help = app.run("menu Help")
        // The help title is matched exactly as the screen shows it.
        assertTrue(help, help.contains("txt_help_title MaterialTextView \"Cancel Recurring Payment_details\""))
    }
}
