/*
 * Holds the help text for each app screen as HTML markup, one read-only string per screen, so code
 * that shows a help popup picks the property for its screen. The class has no methods and no
 * mutable state, so the strings can be read in any order and any number of times. Each value is a
 * raw triple-quoted literal that nests strong or normal-weight span elements inside paragraphs,
 * ordered lists or breaks. Some screens share text word for word, and some report texts are
 * repeated inside a combined report text, so one edit can require matching edits elsewhere.
 */
package pkg.android.rootways.worldofrental

/**
 * There are no constructor parameters, and every string is an instance property rather than a
 * const or companion member, so a caller must create an instance first, as in
 * ScreenHelp().PROPERTY_HELP. No property is a var and none is computed from another, so every
 * instance yields the same text. Raw strings treat a dollar sign as the start of a template, so a
 * literal dollar added to any text must be written as ${'$'}; none of the current texts contains
 * one.
 */
class ScreenHelp {
 /**
  * Continuation lines of each multi-line literal start at column zero because no trimIndent or
  * trimMargin is applied, so any indentation added there becomes part of the text. The newlines
  * between paragraph tags carry no meaning once the markup is parsed as HTML, since whitespace
  * between block elements collapses. Apostrophes, quotes, non-breaking spaces and ampersands are
  * written as HTML entities, so the text only reads correctly when rendered as HTML. For the same
  * reason, a bare ampersand added in new text should be written as &amp;.
  */
 val DASHBOARD_HELP : String = """<p><strong>Properties: </strong><span style="font-weight: 400;">Click on it to visit Property List page. The </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button will allow you to add a Property.</span></p>
<p><strong>Tenants: </strong><span style="font-weight: 400;">Click on it to visit Tenant&rsquo;s Menu. The </span><strong>plus</strong> <strong>(</strong><strong>+)</strong><span style="font-weight: 400;"> button will allow you to add a Tenant.</span></p>
<p><strong>Gross Income: </strong><span style="font-weight: 400;">Click on this tab to view Transactions List page.</span></p>
<p><strong>Gross Expense: </strong><span style="font-weight: 400;">Click on this tab to view Transactions List page.</span></p>
<p><span style="font-weight: 400;"><strong>ⓘ:</strong> &nbsp;</span><span style="font-weight: 400;">Click for a Quick guide to get started with World of Rental.</span></p>
<p><strong>Alerts: </strong><span style="font-weight: 400;">Click to get a quick overview of overdue rents, expired tenancies, etc. On clicking the particular alert you can go to the particular detail page of that alert. Also you can archive the read alerts.</span></p>"""
 /**
  * The whole text is one paragraph on a single line, so its sentences are separated only by the
  * spaces inside the span pieces, which concatenate directly. Between the span ending in "for
  * Property" and the one starting "based on the Lease" there is a bare space outside any span.
  * Removing it would run the two words together, because neither span supplies the gap.
  */
 val PROPERTY_HELP : String = """<p><span style="font-weight: 400;">Here is a list of the properties added by you. You can click on </span><strong>Units</strong><span style="font-weight: 400;"> to expand and check the units of the multi-unit properties. In addition, status </span><strong>Rented/Vacant</strong><span style="font-weight: 400;"> for Property</span> <span style="font-weight: 400;">based on the Lease added for that Property. You can </span><strong>search</strong><span style="font-weight: 400;"> for the Property by Property Name. Clicking on </span><strong>Property</strong><span style="font-weight: 400;"> will allow you to view its details. Also, you can </span><strong>export</strong><span style="font-weight: 400;"> the full Property list. Click the </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button to add new Property.</span></p>"""
 /**
  * The label "plus (+)" is split across two adjacent strong elements, "plus (" and "+)", with
  * nothing between them, so it still renders as one bold run. The same split appears in most texts
  * below. The "Rooms, Appliances &amp; Utility:" heading is a normal-weight span rather than
  * strong, unlike the other labels here, and the "E.g." paragraph after it describes that heading.
  * The asterisk after "Room Sizes" is plain text, not markup.
  */
 val ADD_PROPERTY_HELP : String = """<p><strong>Upload Multiple Images: </strong><span style="font-weight: 400;">Attach images of the Property.</span></p>
<p><strong>Multi Unit: </strong><span style="font-weight: 400;">Selecting this option will allow you to split your Property into its sub units.</span></p>
<p><strong>Add Unit: </strong><span style="font-weight: 400;">This button gets reflected when the multi-unit is enabled. The </span><strong>Add New Unit</strong><span style="font-weight: 400;"> button will let you add a new unit under the multi unit Property.</span></p>
<p><strong>Property Notes for Advertisement: </strong><span style="font-weight: 400;">Add some Description about the Property for sharing the Property.</span></p>
<p><strong>Note</strong><span style="font-weight: 400;">: </span><span style="font-weight: 400;">There are options available to add </span><strong>Rooms</strong><span style="font-weight: 400;">, </span><strong>Appliances</strong><span style="font-weight: 400;">, </span><strong>Utility,</strong><span style="font-weight: 400;"> and </span><strong>Amenities </strong><span style="font-weight: 400;">for your Property.</span></p>
<p><br /><br /></p>
<p><span style="font-weight: 400;">Rooms, Appliances &amp; Utility: </span></p>
<p><strong>E.g. </strong><span style="font-weight: 400;">Click the </span><strong>plus</strong> <strong>(</strong><strong>+)</strong><span style="font-weight: 400;"> button to add Room Sizes*. Fill the details and add as many rooms you want. </span></p>
<p><strong>Amenities: </strong><span style="font-weight: 400;">Select the options from the list. Add additional amenities each separated with comma.</span></p>"""
 /**
  * The text has eleven paragraph elements for ten items, and its spacing is mixed. The first two
  * items end with a span holding two br tags, which adds blank lines inside those paragraphs on
  * top of normal paragraph spacing. The Map item is instead followed by a separate spacer
  * paragraph. Changing one style of spacing therefore does not make the gaps even unless the other
  * is changed too.
  */
 val PROPERTY_DETAIL_HELP : String = """<p><strong>Image: </strong><span style="font-weight: 400;">You can view all your property images in a slider.</span><span style="font-weight: 400;"><br /><br /></span></p>
<p><strong>Active/Inactive: </strong><span style="font-weight: 400;">By default, the Property will have </span><strong>Active</strong><span style="font-weight: 400;"> status. Click on </span><strong>Active/Inactive</strong><span style="font-weight: 400;"> button to change the status of Property accordingly. If the status of the Property will be </span><strong>Inactive</strong><span style="font-weight: 400;">, then you cannot modify any details (Property details, Transactions, Tasks, Inspections, etc) related to that Property.</span><span style="font-weight: 400;"><br /><br /></span></p>
<p><strong>Map: </strong><span style="font-weight: 400;">Click on </span><strong>Map</strong><span style="font-weight: 400;"> icon to visit your Property on map.</span></p>
<p>&nbsp;</p>
<p><strong>Amenities: </strong><span style="font-weight: 400;">Click on </span><strong>Amenities</strong><span style="font-weight: 400;"> button to get a quick list of amenities of that Property.</span></p>
<p><strong>Units, Transactions, Tasks &amp; Inspection: </strong><span style="font-weight: 400;">Click </span><strong>View Detail</strong><span style="font-weight: 400;"> button for all these features related to that particular Property for more details. You will be able to add, edit and delete those details.</span></p>
<p><strong>Tenants: </strong><span style="font-weight: 400;">Click </span><strong>Tenants</strong><span style="font-weight: 400;"> button to get a list of all tenants assigned to the Property. You can add, edit and delete the tenants related to that particular Property.</span></p>
<p><strong>Edit: </strong><span style="font-weight: 400;">Click to </span><strong>edit </strong><span style="font-weight: 400;">Property details. You can modify any detail of the Property. To edit unit details click the Sub-Units tab, if the Property is multi-unit.</span></p>
<p><strong>Delete:</strong><span style="font-weight: 400;"> Select whether you want </span><strong>delete</strong><span style="font-weight: 400;"> all transactions related the property while deleting property. </span></p>
<p><strong>Copy: </strong><span style="font-weight: 400;">Click here to </span><strong>clone (duplicate)</strong><span style="font-weight: 400;"> the Property details except the Property name.</span></p>
<p><strong>Share: </strong><span style="font-weight: 400;">Click the </span><strong>Share</strong><span style="font-weight: 400;"> button on the top right hand side to share the Property.</span></p>"""
 /**
  * The label is followed by a span holding a plain space and then &nbsp;. The plain space survives
  * because the non-breaking space after it is content, so the gap after "Units:" renders as two
  * spaces, where one plain space alone would collapse to a single space. The same " &nbsp;"
  * pattern follows labels in DASHBOARD_HELP, ADD_LEASE_HELP and TENANT_WITH_ACCESS_HELP.
  */
 val UNITS_HELP : String = """<p><strong>Units:</strong><span style="font-weight: 400;"> &nbsp;</span><span style="font-weight: 400;">Here is a list of the Units of this particular Property with suitable rent. Clicking on </span><strong>Unit </strong><span style="font-weight: 400;">will allow you to edit/delete its details. Also status </span><strong>Rented/Vacant</strong><span style="font-weight: 400;"> for unit</span> <span style="font-weight: 400;">is based on the Lease added for that unit.</span></p>"""
 /**
  * This is a single paragraph in which only "view/edit" is bold, and the rest sits in one
  * normal-weight span on each side.
  */
 val TENANT_TAB_HELP : String = """<p><span style="font-weight: 400;">All the details/Options related Tenant records are stated here, Click on each option to </span><strong>view/edit</strong><span style="font-weight: 400;"> its details.</span></p>"""
 /**
  * The intro paragraph is followed by an ordered list of three items and then a closing paragraph.
  * The numbers 1 to 3 come from the ol element, not from the text, so reordering, adding or
  * removing li elements renumbers the list without any text edits. Each li carries a font-weight
  * 400 style, but the strong label inside it stays bold because strong sets its own weight on its
  * content.
  */
 val TENANT_LIST_HELP : String = """<p><span style="font-weight: 400;">Here is a list of the tenants added by you. You can </span><strong>search</strong><span style="font-weight: 400;"> Tenant by Tenant name, send a mail, SMS or call. Clicking on </span><strong>Tenant</strong><span style="font-weight: 400;"> will allow you to view its details. You can </span><strong>invite</strong><span style="font-weight: 400;"> Tenant to World of Rental after assigning a Property to the Tenant.</span></p>
<ol>
<li style="font-weight: 400;"><strong>Invite Tenant: </strong><span style="font-weight: 400;">&nbsp;If you like to share Rent owed by Tenant, Transactions and other details with your Tenant, then </span><strong>Invite</strong><span style="font-weight: 400;"> them to World of Rental. </span></li>
<li style="font-weight: 400;"><strong>Resend Invitation:</strong><span style="font-weight: 400;"> &nbsp;Your Tenant(s) has not accepted your invitation yet. Send invitation again to join World of Rental.</span></li>
<li style="font-weight: 400;"><strong>Revoke Access:</strong><span style="font-weight: 400;"> You can withdraw access to World of Rental account from your Tenant(s).</span></li>
</ol>
<p><span style="font-weight: 400;">Click the</span><strong> plus (+)</strong><span style="font-weight: 400;"> button to add new Tenant.</span></p>"""
 /**
  * Paragraphs holding only &nbsp; or a <br /> act as blank spacer lines, and the entity or break
  * is what gives them content. The same spacing pattern recurs in ADD_PROPERTY_HELP,
  * PROPERTY_DETAIL_HELP, ADD_TASK_HELP and ADD_INSPECTION_HELP.
  */
 val ADD_TENANT_HELP : String = """<p><strong>Name &amp; Mobile Number: </strong><span style="font-weight: 400;">These are Mandatory fields.</span></p>
<p>&nbsp;</p>
<p><strong>Tenant Photo: </strong><span style="font-weight: 400;">Choose an Avatar or Browse to upload a photo</span></p>
<p><br /><strong>Link up Document: </strong><span style="font-weight: 400;">This feature appends the contract documents to your Tenants. A download button will reflect which will allow you to download the linked document.</span></p>"""
 /**
  * This is a single one-sentence paragraph, and only "edit/delete" is bold.
  */
 val TENANT_DETAIL_HELP : String = """<p><span style="font-weight: 400;">View the Tenant info. It will allow you to </span><strong>edit/delete</strong><span style="font-weight: 400;"> its details.</span></p>"""
 /**
  * This is one paragraph. The status words are written "Current/ Prospects/ Past" with a space
  * after each slash, so a renderer can wrap the line at those points, whereas "Rented/Vacant"
  * elsewhere stays one unbreakable word.
  */
 val LEASE_HELP : String = """<p><span style="font-weight: 400;">All the leases will be listed here. Also status </span><strong>Current/ Prospects/ Past</strong><span style="font-weight: 400;"> of the tenants will be based on the Lease added for that tenant. Also search Leases by Tenant name and you can </span><strong>export</strong><span style="font-weight: 400;"> the full Lease list. Clicking on </span><strong>Lease</strong><span style="font-weight: 400;"> will allow you to view its details. Click the </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button to add new Lease.</span></p>"""
 /**
  * The first paragraph holds two fields, Property and Tenant. They are separated by two br tags,
  * each in its own span, which gives a blank line within one paragraph. The Property sentence is
  * followed by a span of three &nbsp; and a space, which keep their width at the line end. The
  * remaining five fields each get a paragraph in which strong is nested inside a normal-weight
  * span, so only the label is bold. The asterisk before "End date" is literal text.
  */
 val ADD_LEASE_HELP : String = """<p><strong>Property: </strong><span style="font-weight: 400;">Drop down displays the active Properties list. If the Property is a multi unit, then Units Drop down will be displayed after it.</span><span style="font-weight: 400;">&nbsp;&nbsp;&nbsp; </span><span style="font-weight: 400;"><br /></span><span style="font-weight: 400;"><br /></span><strong>Tenant: </strong><span style="font-weight: 400;">Drop down displays the Tenants for the selected Property. This field is mandatory.</span></p>
<p><span style="font-weight: 400;"><strong>How often is Rent paid? :</strong> &nbsp;</span><span style="font-weight: 400;">Set how much rent is to be paid.</span></p>
<p><span style="font-weight: 400;"><strong>Due Day:</strong> &nbsp;</span><span style="font-weight: 400;">Set the day on which rent is to be paid.</span></p>
<p><span style="font-weight: 400;"><strong>Rent Amount:</strong> &nbsp;</span><span style="font-weight: 400;">Add a suitable amount to be paid by Tenant.</span></p>
<p><span style="font-weight: 400;"><strong>Lease Period:</strong> &nbsp;</span><span style="font-weight: 400;">Select a lease period by selecting the start and end dates for it. Today&rsquo;s date is set as default. *End date should be greater than Start date.</span></p>
<p><span style="font-weight: 400;"><strong>Lease Alert:</strong> &nbsp;</span><span style="font-weight: 400;">Set a Lease Alert date to a day prior to Lease end date. Today&rsquo;s date is set as default.</span></p>"""
 /**
  * This is a single paragraph in which only "edit/delete" is bold.
  */
 val LEASE_DETAIL_HELP : String = """<p><span style="font-weight: 400;">View complete details of a Lease. Also you can send a mail or SMS or call. It will allow you to </span><strong>edit/delete</strong><span style="font-weight: 400;"> its details.</span></p>"""
 /**
  * There are three paragraphs, the middle one a &nbsp; spacer that separates the list description
  * from the "Select as Tenant" item. The plus label uses the same two-part strong split as the
  * other list texts.
  */
 val APPLICANTS_HELP : String = """<p><strong>Applicants: </strong><span style="font-weight: 400;">Here is a list of the Applicants for your Properties. Clicking on Applicants will allow you to Select them as Tenants, </span><strong>edit/delete</strong><span style="font-weight: 400;"> its details. Click the </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button to add new Applicant.</span></p>
<p>&nbsp;</p>
<p><strong>Select as Tenant: </strong><span style="font-weight: 400;">On clicking this option, you can select the particular Applicant as Tenant. Fill the details to </span><strong>Save</strong><span style="font-weight: 400;"> the Applicant as Current or Prospect Tenant for that Property.</span></p>"""
 /**
  * This text uses no span wrappers at all. Its three parts are one paragraph split by pairs of br
  * tags, so they form a single block and have no paragraph margins between them. The Property
  * sentence ends with "&nbsp;&nbsp; &nbsp;", a mix of non-breaking and plain spaces. In HTML the
  * plain space there stays because it sits between non-breaking ones.
  */
 val ADD_APPLICANTS_HELP : String = """<p><strong>Property:</strong> Drop down displays the active Properties list. If the Property is a multi unit, then Units Drop down will be displayed after it.&nbsp;&nbsp; &nbsp;<br /><br /><strong>Name &amp; Mobile Number:</strong> These are Mandatory fields.<br /><br />Fill the required details. Also you can attach some documents like the Rental Application, Background Check Results, Financial Status Reports, etc.</p>"""
 /**
  * This is a single paragraph, with "edit/delete", "Download", "download" and the plus label set
  * in bold.
  */
 val DOCUMENT_LIST_HELP : String = """<p><span style="font-weight: 400;">All the Documents will be listed here. Clicking on Document will allow you to </span><strong>edit/delete</strong><span style="font-weight: 400;"> its details. Clicking on </span><strong>Download</strong><span style="font-weight: 400;"> button will </span><strong>download</strong><span style="font-weight: 400;"> the document. Click the </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button to add new Document.</span></p>"""
 /**
  * This is a single one-paragraph text with no bold labels, unlike the other add-screen texts.
  */
 val ADD_DOCUMENT_HELP : String = """<p><span style="font-weight: 400;">Fill the required details. Link up all the required documents in various formats.</span></p>"""
 /**
  * There are three paragraphs: a description followed by one paragraph for each status. In the
  * first paragraph, a bare space between the span ending "for each" and the next span supplies the
  * only gap between those words. The two status paragraphs put the bold label inside a
  * normal-weight span, followed by a plain space and &nbsp;.
  */
 val TENANT_WITH_ACCESS_HELP : String = """<p><span style="font-weight: 400;">Here is a list of the Invited Tenants to use World of Rental services to view all details related them. Also status </span><strong>Active/Inactive</strong><span style="font-weight: 400;"> for each</span> <span style="font-weight: 400;">is based on the acceptance of the invitation. Click on Tenant to </span><strong>Re-invite</strong><span style="font-weight: 400;"> the tenant, </span><strong>Revoke Access</strong><span style="font-weight: 400;"> or Delete Tenant. </span></p>
<p><span style="font-weight: 400;"><strong>Status Inactive:</strong> &nbsp;</span><span style="font-weight: 400;">Click on Tenant to send Re-invitation to join World of Rental.</span></p>
<p><span style="font-weight: 400;"><strong>Status Active:</strong> &nbsp;</span><span style="font-weight: 400;">Click on Tenant to disable Tenant&rsquo;s access from World of Rental.</span></p>"""
 /**
  * This text is identical, character for character, to TENANT_ASSESSMENT_HELP and REPORTS_HELP.
  * The three are separate literals, so editing one leaves the other two unchanged.
  */
 val TENANT_ASSESSMENT : String = """<p><span style="font-weight: 400;">Here is a list of the Tenants for all Properties. Clicking on Tenant will allow you to view transaction reports for income, expense and liabilities with all details. You can export report for each individual Tenant.</span></p>"""
 /**
  * There are eight paragraphs with no span wrappers. Most of them open with a br, which puts a
  * blank line at the top of the paragraph on top of its margin. The second paragraph opens with
  * "&nbsp;<br />", so its first line contains only a non-breaking space. The last two paragraphs
  * start with a plain space, which collapses at the start of a block. The asterisks in "*Paid:"
  * and "*Unpaid:" sit inside the strong elements, so they render bold.
  */
 val TRANSACTION_LIST_HELP : String = """<p>Here is a list of the transactions added by you grouped into as Paid and Unpaid transactions.</p>
<p>&nbsp;<br /><strong>*Paid:</strong> These are transactions whose payment is completed.</p>
<p><br /><strong>*Unpaid:</strong> These are the transactions whose payment is to be paid in future.</p>
<p><br />When you click on any record, you can either <strong>edit /delete</strong> it. You can edit a transaction to set it as <strong>Paid/ Unpaid.</strong></p>
<p><br />You can <strong>search</strong> for the transaction by Property Name and <strong>filter</strong> the transactions by Transaction Type.</p>
<p><br />Also you can <strong>export</strong> the Transaction list.&nbsp; Click the<strong> Email Receipt</strong> to send<strong> E-signed</strong> Receipt to Tenants for <strong>Income</strong> and <strong>Liability</strong> transactions.</p>
<p> Click on <strong>SMS button</strong> to send <strong>text receipts</strong> to the tenants for <strong>Income</strong> and <strong>Liability</strong> transactions.</p>
<p> Click the <strong>plus (+)</strong> button to add new Transaction.</p>"""
 /**
  * The first paragraph packs four labelled fields, separated by br pairs; the other nine fields
  * each have a paragraph, for thirteen labels in ten paragraphs. Before "Transaction Type" the
  * break pair is split, with one br in a span and one inside the strong, yet it still renders as
  * two line breaks. Curly quotes around Expense, Paid and Unpaid are written as &ldquo; and
  * &rdquo;, and sit outside the strong elements, so they render at normal weight.
  */
 val ADD_TRANSACTION_HELP : String = """<p><strong>Property: </strong><span style="font-weight: 400;">Drop down displays the active Properties list. If the Property is a multi unit, then Units Drop down will be displayed after it.</span><span style="font-weight: 400;">&nbsp;&nbsp;&nbsp; </span><span style="font-weight: 400;"><br /></span><span style="font-weight: 400;"><br /></span><strong>Tenant: </strong><span style="font-weight: 400;">Drop down displays the Tenants for the selected Property. This field is not mandatory.</span><span style="font-weight: 400;"><br /></span><span style="font-weight: 400;"><br /></span><strong>Visible to Tenant:</strong><span style="font-weight: 400;"> If you check the checkbox, then only Tenant will be able to view this transaction in Tenant Portal.</span><span style="font-weight: 400;"><br /></span><strong><br />Transaction Type: </strong><span style="font-weight: 400;">Choose an appropriate Transaction type.</span></p>
<p><strong>Category: </strong><span style="font-weight: 400;">Select the sub-type category from the list or else click the </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button to add new category.</span></p>
<p><strong>Vendor: </strong><span style="font-weight: 400;">This option will reflect only if you choose &ldquo;</span><strong>Expense</strong><span style="font-weight: 400;">&rdquo; as transaction type. Select the vendor from the list or else click the </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button to add new </span><strong>Vendor</strong><span style="font-weight: 400;">.</span></p>
<p><strong>Date: </strong><span style="font-weight: 400;">This is the transaction due date. Today&rsquo;s date is set as default. </span></p>
<p><strong>Sub Total: </strong><span style="font-weight: 400;">This amount paid for the particular transaction.</span></p>
<p><strong>Tax: </strong><span style="font-weight: 400;">This option will reflect only if you choose &ldquo;</span><strong>Expense</strong><span style="font-weight: 400;">&rdquo; as transaction type. Default Tax will reflect if added in </span><strong>App Settings </strong><span style="font-weight: 400;">or else you can add it at a time.</span></p>
<p><strong>Total: </strong><span style="font-weight: 400;">Total will be automatically calculated.</span></p>
<p><strong>Link up Document: </strong><span style="font-weight: 400;">Attach a receipt image to scanned receipt or other files with your transaction.</span></p>
<p><strong>Payment_details Status: </strong><span style="font-weight: 400;">Choose your Transaction Payment_details Status as &ldquo;</span><strong>Paid</strong><span style="font-weight: 400;">&rdquo; or &ldquo;</span><strong>Unpaid</strong><span style="font-weight: 400;">&rdquo;.</span></p>
<p><span style="font-weight: 400;"><strong>Payment_details Method</strong>: </span><span style="font-weight: 400;">Choose the suitable Payment_details Method.</span></p>"""
 /**
  * This is one paragraph. Runs of &nbsp; before "Use" and before "Click" widen the gaps between
  * those sentences, because, unlike plain spaces, non-breaking spaces do not collapse into one.
  */
 val RECURRING_TRANS_HELP : String = """<p><span style="font-weight: 400;">Schedule your Transactions to recur as per the due date or set a reminder for Transactions to recur on the due dates. Click on any record, to either </span><strong>edit </strong><span style="font-weight: 400;">/</span><strong>delete</strong><span style="font-weight: 400;"> it. &nbsp;&nbsp;&nbsp;</span><strong>Use</strong><span style="font-weight: 400;"> any template to save it as the Transaction in the Paid/ Unpaid Transaction listing. You can </span><strong>export</strong><span style="font-weight: 400;"> the Recurring Transaction list as well.</span><span style="font-weight: 400;"> &nbsp;</span><span style="font-weight: 400;">Click the </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button to add new Recurring Transaction.</span></p>"""
 /**
  * There are nine field paragraphs followed by an ordered list of three recurrence types. The "3
  * types" in the text is typed by hand and is not derived from the list, so adding a type means
  * editing both. A second ol is nested inside the Scheduled li before its closing tag, so in HTML
  * it counts from 1 again beneath that item. The Reminder li has no style attribute and nests one
  * span inside another.
  */
 val ADD_RECURRING_TRANS_HELP : String = """<p><strong>Template Name: </strong><span style="font-weight: 400;">Add a suitable Template Name for the record.</span></p>
<p><strong>Property: </strong><span style="font-weight: 400;">Drop down displays the active Properties list. If the Property is a multi unit, then Units Drop down will be displayed after it.</span></p>
<p><strong>Tenant:</strong><span style="font-weight: 400;"> Drop down displays the Tenants for the selected Property. This field is not mandatory.</span></p>
<p><strong>Transaction Type: </strong><span style="font-weight: 400;">Choose an appropriate Transaction type.</span></p>
<p><strong>Category: </strong><span style="font-weight: 400;">Select the sub-type category from the list or else click the </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button to add new category. </span></p>
<p><strong>Sub Total: </strong><span style="font-weight: 400;">This amount paid for the particular transaction.</span></p>
<p><strong>Tax: </strong><span style="font-weight: 400;">This option will reflect only if you choose &ldquo;</span><strong>Expense</strong><span style="font-weight: 400;">&rdquo; as transaction type. Default Tax will reflect if added in </span><strong>App Settings </strong><span style="font-weight: 400;">or else you can add it at a time.</span></p>
<p><strong>Total: </strong><span style="font-weight: 400;">Total will be automatically calculated. </span></p>
<p><strong>Type: </strong><span style="font-weight: 400;">There are 3 types of Recurring Transaction in World of Rental</span></p>
<ol>
<li style="font-weight: 400;"><strong>Unscheduled: </strong><span style="font-weight: 400;">These transactions don&rsquo;t occur in a Timely manner; you use them as needed from the Recurring Transactions list.</span></li>
<li style="font-weight: 400;"><strong>Scheduled: </strong><span style="font-weight: 400;">This type of transaction will recur as per your choice. Just select the criteria &lsquo;Recur every&rsquo;, &lsquo;Frequency*&rsquo;, &lsquo;Start Date*&rsquo; and &lsquo;End Date&rsquo; of time you want it to recur. The Recurring Transaction added under this category will be displayed under the Unpaid Transactions list.</span>
<ol>
<li style="font-weight: 400;"><span style="font-weight: 400;">*Frequency: You can set frequency to </span><strong>Weekly</strong><span style="font-weight: 400;">, </span><strong>Monthly</strong><span style="font-weight: 400;"> or </span><strong>Yearly</strong><span style="font-weight: 400;">.</span></li>
<li style="font-weight: 400;"><span style="font-weight: 400;">*You must select the Start Date a future date. This date must be tomorrow or later. Tomorrow&rsquo;s date is set as default.</span></li>
</ol>
</li>
<li><span style="font-weight: 400;"><strong>Reminder:</strong><span style="font-weight: 400;"> Set a recurring reminder to remind you of the Transaction. An alert notification will be received for this while no transaction record will be saved.</span></span></li>
</ol>"""
 /**
  * This is a single paragraph in which the three built-in type names share one strong element.
  */
 val TRANSACTION_TYPE_HELP : String = """<p><span style="font-weight: 400;">Some Transaction Types will be given by default, you can add new as per your requirement. Click the </span><strong>Expense, Income or Liability</strong><span style="font-weight: 400;"> under which you want to add new Sub Type.</span></p>"""
 /**
  * This is a one-sentence text whose only bold part is the plus label, split across two strong
  * elements.
  */
 val ADD_TRANS_TYPE_HELP : String = """<p><span style="font-weight: 400;">Click the </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button to add new Sub Type.</span></p>"""
 /**
  * There are seven paragraphs with no span wrappers, and each one after the first opens with a br
  * for extra top spacing. The sixth holds an inner br, so "Click on Make as completed" starts a
  * new line within the same paragraph. The curly quotes around "Added by Tenant" sit inside the
  * strong element, so they render bold along with the words.
  */
 val TASK_HELP : String = """<p>Here is a list of the Tasks added by you grouped into as <strong>Pending</strong> and <strong>Completed</strong> transactions. &nbsp;</p>
<p><br /><strong>*Pending:</strong> These are the Tasks to be done in future.</p>
<p><br /><strong>*Completed:</strong> These are the completed Tasks.</p>
<p><br />The repair request sent by Tenant will be reflected in the list with label <strong>&ldquo;Added by Tenant&rdquo;</strong>.</p>
<p><br />When you click on any record, you can either <strong>edit /delete</strong> it.</p>
<p><br />The Task including Tenant will reflect the conversation related to the Task under <strong>Summary</strong>. You can even <strong>Post Reply</strong> to the Tenant from the edit screen.<br />Click on <strong>Make as completed</strong> to complete the task. The Task will then move under the <strong>Completed tab.</strong></p>
<p><br />Also you can <strong>export</strong> the Task list. Click the <strong>plus (+)</strong> button to add new Task.</p>"""
 /**
  * This text has eighteen paragraphs. Some items are separated by &nbsp; spacer paragraphs, and
  * others by br tags at the start or end of a paragraph, so the gaps between items vary. The "Task
  * Alert:" label is a normal-weight span rather than strong, and the paragraph after it explains
  * the Yes and No choices. The single quotes around Yes and No use &lsquo; and &rsquo;.
  */
 val ADD_TASK_HELP : String = """<p><strong>Property: </strong><span style="font-weight: 400;">Drop down displays the active Properties list. If the Property is a multi unit, then Units Drop down will be displayed after it.</span></p>
<p>&nbsp;</p>
<p><strong>Tenant:</strong><span style="font-weight: 400;"> Drop down displays the Tenants for the selected Property. This field is not mandatory.</span></p>
<p><span style="font-weight: 400;"><br /></span><strong>Title: </strong><span style="font-weight: 400;">Add a suitable task Title.</span><span style="font-weight: 400;"><br /><br /></span></p>
<p><span style="font-weight: 400;"><strong>Notes:</strong> </span><span style="font-weight: 400;">Add notes you need for this task.</span><span style="font-weight: 400;"><br /><br /></span></p>
<p><strong>Task Start Date: </strong><span style="font-weight: 400;">This is date when the task starts. Today&rsquo;s date is set as default.</span><span style="font-weight: 400;"><br /><br /></span></p>
<p><strong>Task Due Date: </strong><span style="font-weight: 400;">This is date when the task is due. Today&rsquo;s date is set as default. *Task due date should be greater than Task start date. </span><span style="font-weight: 400;"><br /></span></p>
<p><strong>Vendor Name: </strong><span style="font-weight: 400;">This option will reflect only if you choose &ldquo;</span><strong>Expense</strong><span style="font-weight: 400;">&rdquo; as transaction type. Select the vendor from the list or else click the </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button to add new </span><strong>Vendor</strong><span style="font-weight: 400;">.</span></p>
<p>&nbsp;</p>
<p><strong>Priority: </strong><span style="font-weight: 400;">Set a Priority type to </span><strong>Low</strong><span style="font-weight: 400;">, </span><strong>Medium</strong><span style="font-weight: 400;">, </span><strong>High</strong><span style="font-weight: 400;"> or </span><strong>Urgent</strong><span style="font-weight: 400;">.</span></p>
<p>&nbsp;</p>
<p><strong>Link up Document: </strong><span style="font-weight: 400;">Attach images or files with your task.</span></p>
<p>&nbsp;</p>
<p><strong>Task Status: </strong><span style="font-weight: 400;">Choose your Task Status as &ldquo;</span><strong>Pending</strong><span style="font-weight: 400;">&rdquo; or &ldquo;</span><strong>Completed</strong><span style="font-weight: 400;">&rdquo;. </span></p>
<p>&nbsp;</p>
<p><span style="font-weight: 400;">Task Alert: </span><span style="font-weight: 400;">Choose </span><strong>Yes</strong><span style="font-weight: 400;"> or </span><strong>No</strong><span style="font-weight: 400;"> option for the Task Alert.</span></p>
<p><span style="font-weight: 400;">&lsquo;</span><strong>Yes</strong><span style="font-weight: 400;">&rsquo; to set when you get alert notification for the Task while &lsquo;</span><strong>No</strong><span style="font-weight: 400;">&rsquo; for no reminder.</span></p>
<p><br /><strong>Add as a Transaction: </strong><span style="font-weight: 400;">Check the checkbox to add Transaction for the Task. Fill all the required details and Click the </span><strong>Save</strong><span style="font-weight: 400;"> button to save the Task as well as the Transaction for it.</span></p>"""
 /**
  * This is a single paragraph, with "edit", "delete" and the plus label in bold.
  */
 val RECURRING_TASK_HELP : String = """<p><span style="font-weight: 400;">Schedule your Tasks to recur as per the start date. Click on any record, to either </span><strong>edit </strong><span style="font-weight: 400;">/</span><strong>delete</strong><span style="font-weight: 400;"> it. Click the </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button to add new Recurring Task.</span></p>"""
 /**
  * There are five paragraphs, the second a spacer whose &nbsp; is wrapped in a span. The fourth
  * packs Tenant, Start Date, Notes and Frequency, separated by br pairs. Between Tenant and Start
  * Date, the second break sits inside an otherwise empty strong, which still produces a line
  * break. The "Start Date:" label is a normal-weight span, so unlike its neighbours it does not
  * render bold.
  */
 val ADD_RECURRING_TASK_HELP : String = """<p><strong>Task Title: </strong><span style="font-weight: 400;">Add a suitable task Title.</span></p>
<p><span style="font-weight: 400;">&nbsp;</span></p>
<p><strong>Property: </strong><span style="font-weight: 400;">Drop down displays the active Properties list. If the Property is a multi unit, then Units Drop down will be displayed after it.</span></p>
<p><span style="font-weight: 400;"><br /></span><strong>Tenant: </strong><span style="font-weight: 400;">Drop down displays the Tenants for the selected Property. This field is not mandatory. </span><span style="font-weight: 400;"><br /></span><strong><br /></strong><span style="font-weight: 400;">Start Date:</span><span style="font-weight: 400;"> You must select the Start Date a future date. This date must be tomorrow or later. Tomorrow&rsquo;s date is set as default.</span><span style="font-weight: 400;"><br /></span><span style="font-weight: 400;"><br /></span><strong>Notes: </strong><span style="font-weight: 400;">Add notes you need for this task.</span><span style="font-weight: 400;"><br /></span><span style="font-weight: 400;"><br /></span><strong>Frequency: </strong><span style="font-weight: 400;">You can set frequency to </span><strong>Day(s)</strong><span style="font-weight: 400;">,</span><strong> Week</strong><span style="font-weight: 400;">, </span><strong>Month</strong><span style="font-weight: 400;"> or </span><strong>Year</strong><span style="font-weight: 400;">.</span><span style="font-weight: 400;"><br /><br /></span></p>
<p><span style="font-weight: 400;"><strong>End Period option: </strong><span style="font-weight: 400;">Choose a suitable End date option.</span><br /></span></p>"""
 /**
  * This is one paragraph. The "&nbsp;Click" before the last sentence adds a second space after the
  * preceding period, because the non-breaking space follows a plain one and does not collapse.
  */
 val INSPECTION_HELP : String = """<p><span style="font-weight: 400;">Here is a list of the Inspections for your Properties. Clicking on Inspection will allow you </span><strong>edit/delete</strong><span style="font-weight: 400;"> its details. Also you can </span><strong>export</strong><span style="font-weight: 400;"> the Inspection list. &nbsp;Click the </span><strong>plus (</strong><strong>+)</strong><span style="font-weight: 400;"> button to add new Inspection.</span></p>"""
 /**
  * There are eight paragraphs, with one &nbsp; spacer after the image item. The "View Portion"
  * item refers to "the above chosen View", so the View paragraph must stay before it for the
  * wording to hold.
  */
 val ADD_INSPECTION_HELP : String = """<p><strong>Upload Multiple Images: </strong><span style="font-weight: 400;">Attach images of the Property.</span></p>
<p>&nbsp;</p>
<p><strong>Property: </strong><span style="font-weight: 400;">Drop down displays the active Properties list. If the Property is a multi unit, then Units Drop down will be displayed after it.</span></p>
<p><strong>View: </strong><span style="font-weight: 400;">Drop down displays different view parts of the Property.</span></p>
<p><strong>View Portion:</strong><span style="font-weight: 400;"> Drop down will display the sub portions of the above chosen View.</span></p>
<p><strong>Condition: </strong><span style="font-weight: 400;">Drop down displays the various conditions of the property.</span></p>
<p><strong>Inspection Date: </strong><span style="font-weight: 400;">This is date when the inspection was held. Today&rsquo;s date is set as default.</span></p>
<p><strong>Notes: </strong><span style="font-weight: 400;">Add notes you need for this inspection.</span></p>"""
 /**
  * This is a single paragraph. Its first two spans are joined by a bare space outside both, which
  * is the only gap between "vendors." and "Here".
  */
 val ADDRESSBOOK_HELP : String = """<p><span style="font-weight: 400;">As a Landlord/Property Owner for maintenance or repair services you might seek services from Third party vendors.</span> <span style="font-weight: 400;">Here is Address Book listing all Contacts/Vendors. Click on any record, to either </span><strong>edit /delete</strong><span style="font-weight: 400;"> it. Also you can send a mail or SMS or call. Click the </span><strong>plus (+)</strong><span style="font-weight: 400;"> button to add new Vendor. </span></p>"""
 /**
  * There are two paragraphs without span wrappers. The first holds two labels separated by a br
  * pair, and the second opens with a br, so Notes sits further down than the paragraph margin
  * alone would place it.
  */
 val ADD_ADDRESSBOOK_HELP : String = """<p><strong>Name:</strong> Add Name or click the <strong>plus (+)</strong> button to import the Vendor Name from phone contacts. Just select the contact Name and the Name along Number will be reflected in the respective fields.<br /><br /><strong>Company Name, Phone, Email, Address, City, and Zipcode:</strong> Add the other contact info.</p>
<p><br /><strong>Notes:</strong> Add notes you need for this vendor.</p>"""
 /**
  * This is a single paragraph with no bold text.
  */
 val PROFILE_HELP : String = """<p><span style="font-weight: 400;">Your account Info will be visible on this page. You can update your profile info from here. Check out the storage space and update your password.</span></p>"""
 /**
  * There are six paragraphs. The first joins the intro and "Unit of length" with a single br, so
  * no blank line separates them, unlike the paragraph gaps that follow. Runs of &nbsp; at the ends
  * of the first two paragraphs are kept as trailing spaces rather than collapsed. The last
  * paragraph ends with a span holding a br.
  */
 val APP_SETTING_HELP : String = """<p><span style="font-weight: 400;">This App Setting menu applies to the whole app. </span><span style="font-weight: 400;"><br /></span><strong>Unit of length:</strong><span style="font-weight: 400;"> Choose Meter (m) or Feet (ft)</span> <span style="font-weight: 400;">as unit for Room sizes. &nbsp;&nbsp;&nbsp;</span></p>
<p><strong>Number Format:</strong><span style="font-weight: 400;"> Choose the number format for the amount.</span><span style="font-weight: 400;"> &nbsp;&nbsp;&nbsp;&nbsp;</span></p>
<p><strong>Date Format:</strong><span style="font-weight: 400;"> Select the appropriate date format.</span></p>
<p><strong>Time Zone:</strong><span style="font-weight: 400;"> Select the time zone as per your country.</span></p>
<p><strong>Financial Year:</strong><span style="font-weight: 400;"> The Financial year will be used for displaying data on the Dashboard. Today&rsquo;s date is set as default. You can change it as per your convenience.</span></p>
<p><strong>Tax Codes and Rates (default):</strong><span style="font-weight: 400;"> Add Tax Type and Tax Rate for expenses. </span><span style="font-weight: 400;"><br /></span></p>"""
 /**
  * This is a single paragraph with no bold text.
  */
 val ALERT_PREF_HELP : String = """<p><span style="font-weight: 400;">Enable the alerts options for your tenants. The Tenant will be notified for the Task, Rent Due Date, Lease Expiry and Transaction types of reminders. The alert reminders are disabled by default.</span></p>"""
 /**
  * This is a single sentence whose trailing space inside the span collapses at the end of the
  * block.
  */
 val CURRENT_PLAN_INFO : String = """<p><span style="font-weight: 400;">This displays your current package plan with its complete info. </span></p>"""
 /**
  * All of this text is one paragraph, with the intro and the two options separated by br pairs.
  * The 30-day period is typed twice, once as "30 days" and once as "30" plus "days" in separate
  * strong elements joined by a bare space, so changing it means editing both. The 365-day figure
  * also appears in CANCEL_RECURRING_HELP as separate text.
  */
 val CANCEL_ACC_HELP : String = """<p><span style="font-weight: 400;">To cancel your account click on the Cancel Account button from the three dots option.</span><span style="font-weight: 400;"><br /></span><span style="font-weight: 400;"><br /></span><span style="font-weight: 400;">You have two options if you have subscribed a free plan: &nbsp;</span><span style="font-weight: 400;"><br /></span><strong>Cancel Service:</strong><strong> &nbsp;</strong><span style="font-weight: 400;">Check the checkbox and click on the </span><strong>Cancel Service</strong><span style="font-weight: 400;"> button to cancel the service.</span> <span style="font-weight: 400;">You&rsquo;ll still be able to login to your account for the next </span><strong>365</strong> <strong>days</strong><span style="font-weight: 400;"> after your cancellation date. But you won&rsquo;t be able to modify the records.</span><span style="font-weight: 400;"><br /></span><span style="font-weight: 400;"><br /></span><strong>Close Account:</strong> <span style="font-weight: 400;">Check the checkbox and click on the </span><strong>Close Account</strong><span style="font-weight: 400;"> button to close the account. Once you&rsquo;ve closed your account you will be able to login for next </span><strong>30 days</strong><span style="font-weight: 400;"> of the closing date. You won&rsquo;t be able to modify any data. After </span><strong>30</strong> <strong>days</strong><span style="font-weight: 400;"> of the closing date, your data will be removed from our server.</span><span style="font-weight: 400;"><br /></span></p>"""
 /**
  * There are four paragraphs. The 365-day figure here is typed separately from the one in
  * CANCEL_ACC_HELP, so the two stay the same only if both are edited. The &nbsp; after "paid
  * plan." adds a second space before the next sentence.
  */
 val CANCEL_RECURRING_HELP : String = """<p><span style="font-weight: 400;">You have to </span><strong>Cancel Recurring payment</strong><span style="font-weight: 400;"> to close the account with a paid plan. &nbsp;In order to cancel recurring payment, check the checkbox and click on the </span><strong>Cancel Recurring Payment_details </strong><span style="font-weight: 400;">button.</span><span style="font-weight: 400;"><br /></span><span style="font-weight: 400;">Your recurring payment will be cancelled on the coming recurring date.</span><span style="font-weight: 400;"><br /><br /></span></p>
<p><span style="font-weight: 400;">You can continue using </span><strong>World of Rental</strong><span style="font-weight: 400;"> services till that date. After that date your services will be cancelled.</span></p>
<p><span style="font-weight: 400;"><br /></span><span style="font-weight: 400;">You will still be able to login to your account for </span><strong>365 days</strong><span style="font-weight: 400;"> from the cancellation date. You will not be able to modify any details; you will only be able to view details.</span></p>
<p><span style="font-weight: 400;">If you restart your recurring payment before cancellation date, then your recurring payment will restart again. But if you re-start it after that date, then you will be charged as per your last plan.</span><span style="font-weight: 400;"><br /></span></p>"""
 /**
  * This is a single paragraph in which the bold label is nested inside a normal-weight span, so
  * only that label renders bold.
  */
 val PAYMENT_DETAIL_HELP : String = """<p><span style="font-weight: 400;">All the payment history of your Payment_details transactions will be listed here. Click on the<strong> Add Payment_details Details</strong> to add the Credit card credentials like Card number, Expiry date, CVV and other necessary details and Save the details.</span></p>"""
 /**
  * This is one paragraph split into three sections by br pairs. The closing period of the
  * Downgrading sentence sits in a span of its own, directly after the preceding span, so no space
  * separates it from "plan".
  */
 val UPGEADE_DOWNGRADE_PLAN : String = """<p><span style="font-weight: 400;">Compare all the plans and click on &lsquo;</span><strong>Upgrade</strong><span style="font-weight: 400;">&rsquo;. &nbsp;Pay the payment to start using the upgraded/ downgraded plan.</span><span style="font-weight: 400;"><br /></span><span style="font-weight: 400;"><br /></span><strong>Upgrading:</strong><span style="font-weight: 400;"> &nbsp;If you </span><strong>upgrade</strong><span style="font-weight: 400;"> in the middle of your subscription period for your current paid plan, then you will be charged for the price difference between the current plan and new plan. But for the next recurring you will be charged as per your new plan.</span><span style="font-weight: 400;"><br /></span><span style="font-weight: 400;"><br /></span><strong>Downgrading:</strong><span style="font-weight: 400;"> If you </span><strong>downgrade</strong><span style="font-weight: 400;"> in the middle of your subscription period for your current paid plan, then amount will not be credited at a time. But the next recurring will be according to your new plan</span><span style="font-weight: 400;">.</span></p>"""
 /**
  * Same text as TENANT_ASSESSMENT and REPORTS_HELP, held as its own literal.
  */
 val TENANT_ASSESSMENT_HELP : String = """<p><span style="font-weight: 400;">Here is a list of the Tenants for all Properties. Clicking on Tenant will allow you to view transaction reports for income, expense and liabilities with all details. You can export report for each individual Tenant.</span></p>"""
 /**
  * This is the third copy of the tenant assessment text; it differs from the combined text in
  * REPORT_ALL_HELP, which describes other reports instead.
  */
 val REPORTS_HELP : String = """<p><span style="font-weight: 400;">Here is a list of the Tenants for all Properties. Clicking on Tenant will allow you to view transaction reports for income, expense and liabilities with all details. You can export report for each individual Tenant.</span></p>"""
 /**
  * This same description is repeated inside REPORT_ALL_HELP, where six &nbsp; follow "On clicking
  * which the". Otherwise the two copies match, and since they are separate literals, an edit here
  * does not reach the combined text.
  */
 val RENT_LEASE_STATUS_HELP : String = """<p><span style="font-weight: 400;">All the active Property will be listed here. On clicking which the Lease report will be displayed for that particular Unit or Property. You can send Lease Status Report to your Tenant from here.</span></p>"""
 /**
  * The last two sentences sit inside a strong element, so they render bold. The same sentences
  * appear unbolded inside REPORT_ALL_HELP, and the count of 3 tabs is typed in both places.
  */
 val FINANCIAL_REPORTS_HELP : String = """<p><span style="font-weight: 400;">All the active Property will be listed here. On clicking which 3 Monthly, Yearly &amp; Custom Tabs will show the Financial Report with its details. On expanding the Total Income &amp; Total Expense fields all the transactions will be available. </span><strong>Financial reports can be exported as CSV file which will be stored in your device. You can export the report from all the 3 tabs after selecting the month, year or the custom period.</strong></p>"""
 /**
  * This is one paragraph that combines an intro with the rent lease status and financial report
  * descriptions, separated by br pairs. Each heading is a strong wrapped in a span styled with
  * text-decoration underline, which gives it both bold and underline. The six &nbsp; in the first
  * description render as a visible run of six spaces, because non-breaking spaces do not collapse.
  */
 val REPORT_ALL_HELP : String = """<p>Various types of reports are listed here. Click on particular Report to view its details.<br /><br /><span style="text-decoration: underline;"><strong>Rent Lease Status:</strong></span> All the active Property will be listed here. On clicking which the&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Lease report will be displayed for that particular Unit or Property. You can send Lease Status Report to your Tenant from here.<br /><br /><span style="text-decoration: underline;"><strong>Financial Report:</strong></span> All the active Property will be listed here. On clicking which 3 Monthly, Yearly &amp; Custom Tabs will show the Financial Report with its details. On expanding the Total Income &amp; Total Expense fields all the transactions will be available. Financial reports can be exported as CSV file which will be stored in your device. You can export the report from all the 3 tabs after selecting the month, year or the custom period.</p>"""
}
