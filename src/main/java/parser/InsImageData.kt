package parser

/**
 * GetAllInspectionList's image_master rows have the shape of GetInspectionDetail's.
 */
typealias InsImageData = InsImageDetailData
