package parser

/**
 * GetAllInspectionList's property_inspection rows have the shape of GetInspectionDetail's.
 */
typealias InspectionAllData = InspectionDetailData
