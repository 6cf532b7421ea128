package pkg.android.rootways.worldofrental.pojo

import parser.TransListData

/**
 * A transaction type (trans_id, trans_name) as TransactionAddFragment lists them: a TransListData.
 */
typealias PojoTransactionType = TransListData
