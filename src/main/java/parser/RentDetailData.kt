package parser

/**
 * GetRentDetail is the older name of GetTransDetail (PostParseGet.getdetail fills a GetTransDetail
 * named mGetRentDetail from income/detail), so its income_master rows are TransDetailData.
 */
typealias RentDetailData = TransDetailData
