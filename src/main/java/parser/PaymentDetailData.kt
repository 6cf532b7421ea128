package parser

/**
 * GetPaymentDetail and GetRecurringDetail both read upgrade/recurring_paymnet_detail's
 * recurring_detail list, so a row is a RecurringDetailData.
 */
typealias PaymentDetailData = RecurringDetailData
