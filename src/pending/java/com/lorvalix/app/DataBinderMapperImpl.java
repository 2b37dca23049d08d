package com.lorvalix.app;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.meituan.robust.ChangeQuickRedirect;

// Holds the layout id constants and the static lookup table that maps
// internal layout ids for the data binder.
public class DataBinderMapperImpl extends DataBinderMapper{
  /**
   * Public, static and never assigned here, so it starts as null and is shared by every instance
   * of this class. Any code that reads it has to cope with null.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each LAYOUT_ constant is an internal id, meant as a value in INTERNAL_LAYOUT_ID_LOOKUP. The
     * ids run from 1 to 263 with no gaps and no repeats. A repeated id would make two layouts look
     * the same after lookup. No id is 0, and that matters because SparseIntArray.get returns 0 for
     * a key that was never put, so a result of 0 can only mean "no entry". A new layout should
     * take the next free number, 264, which leaves every existing id unchanged.
     */
    private static final int LAYOUT_ACTIVITYBRANDSEARCH = 1;
    private static final int LAYOUT_ACTIVITYCARDETAILLAYOUT = 2;
    private static final int LAYOUT_ACTIVITYCITYSELECTNEW = 3;
    private static final int LAYOUT_ACTIVITYCOMMONLAYOUT = 4;
    private static final int LAYOUT_ACTIVITYCUSTOMERSERVICELAYOUT = 5;
    private static final int LAYOUT_ACTIVITYGTPUSH = 6;
    private static final int LAYOUT_ACTIVITYLIVEONLINE = 7;
    private static final int LAYOUT_ACTIVITYLIVEPLAY = 8;
    private static final int LAYOUT_ACTIVITYLIVEREADYPLAY = 9;
    private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 10;
    private static final int LAYOUT_ACTIVITYPAYWEB = 11;
    private static final int LAYOUT_ACTIVITYPDFLAYOUT = 12;
    private static final int LAYOUT_ACTIVITYSELLBACKLAYOUT = 13;
    private static final int LAYOUT_ACTIVITYSELLCARQUESTIONLAYOUT = 14;
    private static final int LAYOUT_ACTIVITYVIDEOIMAGE = 15;
    private static final int LAYOUT_ACTIVITYVIDEOIMAGENEW = 16;
    private static final int LAYOUT_ACTIVITYVR = 17;
    private static final int LAYOUT_ACTIVITYWEBCONTANER = 18;
    private static final int LAYOUT_ADDRESSITEMLAYOUT = 19;
    private static final int LAYOUT_APPOINTDETAILITEM = 20;
    private static final int LAYOUT_APPOINTITEMLAYOUT = 21;
    private static final int LAYOUT_COMMONBOTTOMDIALOGLAYOUT = 22;
    private static final int LAYOUT_COMMONDIALOGBGLISTLAYOUT = 23;
    private static final int LAYOUT_COMMONDIALOGLISTLAYOUT = 24;
    private static final int LAYOUT_COUPONITEMLAYOUT = 25;
    private static final int LAYOUT_DIALOGAPPLYINSURELAYOUT = 26;
    private static final int LAYOUT_DIALOGAPPOINTTIME = 27;
    private static final int LAYOUT_DIALOGBUYCARLABELFILTER = 28;
    private static final int LAYOUT_DIALOGCAPTURECLUEAILAYOUT = 29;
    private static final int LAYOUT_DIALOGCAPTURECLUELAYOUT = 30;
    private static final int LAYOUT_DIALOGCARPRICELAYOUT = 31;
    private static final int LAYOUT_DIALOGCARYEARMILE = 32;
    private static final int LAYOUT_DIALOGCHECKINFO = 33;
    private static final int LAYOUT_DIALOGCHECKPHONE = 34;
    private static final int LAYOUT_DIALOGCOMMONLABELLAYOUT = 35;
    private static final int LAYOUT_DIALOGCOMMONNEWLAYOUT = 36;
    private static final int LAYOUT_DIALOGCOUPONLISTLAYOUT = 37;
    private static final int LAYOUT_DIALOGEXPECTCHECKINFO = 38;
    private static final int LAYOUT_DIALOGFEEDDESLISTLAYOUT = 39;
    private static final int LAYOUT_DIALOGGOLDMEDAL = 40;
    private static final int LAYOUT_DIALOGIMMIGRATIONLAYOUTNEW = 41;
    private static final int LAYOUT_DIALOGINTERESTEDIN = 42;
    private static final int LAYOUT_DIALOGLAYOUTCARSORT = 43;
    private static final int LAYOUT_DIALOGLOGINEXTTIPLAYOUT = 44;
    private static final int LAYOUT_DIALOGONESIGNLAYOUT = 45;
    private static final int LAYOUT_DIALOGPAYLAYOUT = 46;
    private static final int LAYOUT_DIALOGQUICKINFOLAYOUT = 47;
    private static final int LAYOUT_DIALOGRATEINFO = 48;
    private static final int LAYOUT_DIALOGSALEINFO = 49;
    private static final int LAYOUT_DIALOGSALELAYOUT = 50;
    private static final int LAYOUT_DIALOGSALELINKIDINFO = 51;
    private static final int LAYOUT_DIALOGSELLCARC1LAYOUT = 52;
    private static final int LAYOUT_DIALOGSERVICELABELLAYOUT = 53;
    private static final int LAYOUT_DIALOGSTORELIST = 54;
    private static final int LAYOUT_DIALOGVIDEOEXPERT = 55;
    private static final int LAYOUT_DIALOGVIDEOLISTFOOT = 56;
    private static final int LAYOUT_DIALOGVIDEOTIP = 57;
    private static final int LAYOUT_FEEDBACKDIALOG = 58;
    private static final int LAYOUT_FRAGMENTACCOUNTLAYOUT = 59;
    private static final int LAYOUT_FRAGMENTAPPOINTDETAIL = 60;
    private static final int LAYOUT_FRAGMENTAPPOINTLISTLAYOUT = 61;
    private static final int LAYOUT_FRAGMENTAPPOINTSUCCESSLAYOUT = 62;
    private static final int LAYOUT_FRAGMENTBASELIST = 63;
    private static final int LAYOUT_FRAGMENTBRANDLAYOUT = 64;
    private static final int LAYOUT_FRAGMENTBROWSEHISTORY = 65;
    private static final int LAYOUT_FRAGMENTBUYCARLIST = 66;
    private static final int LAYOUT_FRAGMENTBUYCARLIST1 = 67;
    private static final int LAYOUT_FRAGMENTBUYPLAN = 68;
    private static final int LAYOUT_FRAGMENTCHECKADDRESS = 69;
    private static final int LAYOUT_FRAGMENTCITYSELECT = 70;
    private static final int LAYOUT_FRAGMENTCOLLECT = 71;
    private static final int LAYOUT_FRAGMENTCOMPARELISTLAYOUT = 72;
    private static final int LAYOUT_FRAGMENTCONTRACTLAYOUT = 73;
    private static final int LAYOUT_FRAGMENTCOUPONLAYOUT = 74;
    private static final int LAYOUT_FRAGMENTCOUPONLIST = 75;
    private static final int LAYOUT_FRAGMENTEMPTYREPORT = 76;
    private static final int LAYOUT_FRAGMENTHOMELAYOUT = 77;
    private static final int LAYOUT_FRAGMENTHOMEVPCONTENT = 78;
    private static final int LAYOUT_FRAGMENTLIVECAR = 79;
    private static final int LAYOUT_FRAGMENTMESSAGEMANAGER = 80;
    private static final int LAYOUT_FRAGMENTMINENEW = 81;
    private static final int LAYOUT_FRAGMENTMYORDER = 82;
    private static final int LAYOUT_FRAGMENTORDERAPPLYCARREFUND = 83;
    private static final int LAYOUT_FRAGMENTORDERAPPLYREFUND = 84;
    private static final int LAYOUT_FRAGMENTORDERDETAIL = 85;
    private static final int LAYOUT_FRAGMENTORDERLIST = 86;
    private static final int LAYOUT_FRAGMENTORDERREFUNDDETAIL = 87;
    private static final int LAYOUT_FRAGMENTPAYDEPOSITSUCCESS = 88;
    private static final int LAYOUT_FRAGMENTPERMISSIONMANAGER = 89;
    private static final int LAYOUT_FRAGMENTRECOMMENDDAILY = 90;
    private static final int LAYOUT_FRAGMENTSALESMANLIST = 91;
    private static final int LAYOUT_FRAGMENTSELLAREACHOOSE = 92;
    private static final int LAYOUT_FRAGMENTSELLCARLAYOUT = 93;
    private static final int LAYOUT_FRAGMENTSELLCARRESULTLAYOUT = 94;
    private static final int LAYOUT_FRAGMENTSELLCITYCHOOSE = 95;
    private static final int LAYOUT_FRAGMENTSELLCITYMAIN = 96;
    private static final int LAYOUT_FRAGMENTSTOREHOME = 97;
    private static final int LAYOUT_FRAGMENTSTORELIST = 98;
    private static final int LAYOUT_FRAGMENTSTORELISTMAP = 99;
    private static final int LAYOUT_FRAGMENTSTOREMAPLAYOUT = 100;
    private static final int LAYOUT_FRAGMENTVALUATECARNEW = 101;
    private static final int LAYOUT_FRAGMENTVIDEODETAIL = 102;
    private static final int LAYOUT_FRAGMENTVIDEOLIST = 103;
    private static final int LAYOUT_FRAGMENTVIDEOPLAYLIST = 104;
    private static final int LAYOUT_FRAGMENTVRINSIDE = 105;
    private static final int LAYOUT_FRAGMENTVROUTSIDEPREVIEW = 106;
    private static final int LAYOUT_FRAGMENTWEB = 107;
    private static final int LAYOUT_FRAGMNETSELLORDERDETAIL = 108;
    private static final int LAYOUT_HOLDERHOMESEARCHTITLE = 109;
    private static final int LAYOUT_HOLDERLAYOUTTOOLS = 110;
    private static final int LAYOUT_HOMEAPPOINTITEM = 111;
    private static final int LAYOUT_HOMEOILINFO = 112;
    private static final int LAYOUT_HOMEORDERITEM = 113;
    private static final int LAYOUT_ITEMHORIZONTALCARCONDITION = 114;
    private static final int LAYOUT_ITEMHORIZONTALIMAGETEXT = 115;
    private static final int LAYOUT_ITEMRVPOIRESULT = 116;
    private static final int LAYOUT_ITEMRVSIMILARCAR = 117;
    private static final int LAYOUT_ITEMRVSIMILARCARLOADING = 118;
    private static final int LAYOUT_LAYOUTAPPOINTSTOREDIALOG = 119;
    private static final int LAYOUT_LAYOUTAPPOINTSUCCESSHEADER = 120;
    private static final int LAYOUT_LAYOUTBIGIMG = 121;
    private static final int LAYOUT_LAYOUTBOTTOMDIALOGPHONECLUEVIEW = 122;
    private static final int LAYOUT_LAYOUTBOTTOMINSUREDIALOG = 123;
    private static final int LAYOUT_LAYOUTBOTTOMRECOMMENDDIALOG = 124;
    private static final int LAYOUT_LAYOUTBOTTOMTIP = 125;
    private static final int LAYOUT_LAYOUTBRANDHEADER = 126;
    private static final int LAYOUT_LAYOUTBRANDHOTHEADER = 127;
    private static final int LAYOUT_LAYOUTBRANDSEARCHHEADER = 128;
    private static final int LAYOUT_LAYOUTBUYCARBOTTOM = 129;
    private static final int LAYOUT_LAYOUTBUYCARDESC = 130;
    private static final int LAYOUT_LAYOUTBUYCAREMPTYHOLDER = 131;
    private static final int LAYOUT_LAYOUTBUYCARLISTEMPTY = 132;
    private static final int LAYOUT_LAYOUTBUYCARPOLICIES = 133;
    private static final int LAYOUT_LAYOUTBUYCARPROCESS = 134;
    private static final int LAYOUT_LAYOUTBUYCARVIDEOREC = 135;
    private static final int LAYOUT_LAYOUTBUYCARWHOLEPROCESS = 136;
    private static final int LAYOUT_LAYOUTBUYFILTERBAR = 137;
    private static final int LAYOUT_LAYOUTBUYLISTSTORE = 138;
    private static final int LAYOUT_LAYOUTBUYORDERDETAILADDRESS = 139;
    private static final int LAYOUT_LAYOUTBUYPLANCITYINFO = 140;
    private static final int LAYOUT_LAYOUTBUYPLANPRICEINFO = 141;
    private static final int LAYOUT_LAYOUTBUYSTOREINFO = 142;
    private static final int LAYOUT_LAYOUTCALLPHONEVIEW = 143;
    private static final int LAYOUT_LAYOUTCARANALYSISVIEW = 144;
    private static final int LAYOUT_LAYOUTCARBANNER = 145;
    private static final int LAYOUT_LAYOUTCARCARD = 146;
    private static final int LAYOUT_LAYOUTCARCONDITIONITEM = 147;
    private static final int LAYOUT_LAYOUTCARCONFIGINFOLAYOUT = 148;
    private static final int LAYOUT_LAYOUTCARDESC = 149;
    private static final int LAYOUT_LAYOUTCARDETAILBASIC = 150;
    private static final int LAYOUT_LAYOUTCARDETAILBOTTOMLAYOUT = 151;
    private static final int LAYOUT_LAYOUTCARDETAILCHECKREPORT = 152;
    /**
     * These two are out of numeric order. They hold 162 and 163 but are listed before 153 to 161,
     * which continue on the following lines; the sequence then resumes at 164. Only the value
     * carries meaning, not the position in the list, so sorting or moving lines must never change
     * the numbers.
     */
    private static final int LAYOUT_LAYOUTCARDETAILFLOATPK = 162;
    private static final int LAYOUT_LAYOUTCARDETAILHEADTITLE = 163;
    /**
     * This picks up at 153 right after 152 above, so the run 150 to 164 has no gaps even though it
     * is not listed in order.
     */
    private static final int LAYOUT_LAYOUTCARDETAILREPORTNEW = 153;
    private static final int LAYOUT_LAYOUTCARDETAILTITLE = 154;
    private static final int LAYOUT_LAYOUTCARITEMACTIVITYTAG = 155;
    private static final int LAYOUT_LAYOUTCARPAYINFO = 156;
    private static final int LAYOUT_LAYOUTCARREALPICTURE = 157;
    private static final int LAYOUT_LAYOUTCARRECORDINFO = 158;
    private static final int LAYOUT_LAYOUTCARSAFEGUARDITEM = 159;
    private static final int LAYOUT_LAYOUTCARSELLCARDOOR = 160;
    private static final int LAYOUT_LAYOUTCARSERIALANALYSIS = 161;
    private static final int LAYOUT_LAYOUTCHECKPHONE = 164;
    private static final int LAYOUT_LAYOUTCHOOSEGREETCAR = 165;
    private static final int LAYOUT_LAYOUTCITYHEADERVIEW = 166;
    private static final int LAYOUT_LAYOUTCITYLOCATIONVIEW = 167;
    private static final int LAYOUT_LAYOUTCITYSELECTONLINE = 168;
    private static final int LAYOUT_LAYOUTCLUEBOTTOMDIALOG = 169;
    private static final int LAYOUT_LAYOUTCOMMONQUESTION = 170;
    private static final int LAYOUT_LAYOUTCOMMONTIP = 171;
    private static final int LAYOUT_LAYOUTCOMPAREPARAM = 172;
    private static final int LAYOUT_LAYOUTCONFIRMREALSERIVCE = 173;
    private static final int LAYOUT_LAYOUTCOUNTDOWN = 174;
    private static final int LAYOUT_LAYOUTCOUPONTITEMDESC = 175;
    private static final int LAYOUT_LAYOUTCUSTOMSHAREDIALOG = 176;
    private static final int LAYOUT_LAYOUTFEEDBACKBUYCARITEM = 177;
    /**
     * FOOTERVIEW is 179 and FOOTPRINT is 178, the reverse of the order they are listed in. Keep
     * both values as they are if the lines are reordered.
     */
    private static final int LAYOUT_LAYOUTFOOTERVIEW = 179;
    private static final int LAYOUT_LAYOUTFOOTPRINT = 178;
    private static final int LAYOUT_LAYOUTHLOADEMPTYERROR = 180;
    private static final int LAYOUT_LAYOUTHOMEACTIVITYCARVIEW = 181;
    private static final int LAYOUT_LAYOUTHOMEAPPOINTMENTITEMCARD = 182;
    private static final int LAYOUT_LAYOUTHOMEBASIC = 183;
    private static final int LAYOUT_LAYOUTHOMECONSULTINGITEMCARD = 184;
    private static final int LAYOUT_LAYOUTHOMECONSULTINGSERVICECARD = 185;
    private static final int LAYOUT_LAYOUTHOMELOGINTIP = 186;
    private static final int LAYOUT_LAYOUTHOMELOOKCARITEMCARD = 187;
    private static final int LAYOUT_LAYOUTHOMESTORE = 188;
    private static final int LAYOUT_LAYOUTHOMESTORECARD = 189;
    private static final int LAYOUT_LAYOUTHOMESTORELIVE = 190;
    private static final int LAYOUT_LAYOUTHOMETOPLOGO = 191;
    private static final int LAYOUT_LAYOUTHOMETOPSTORECOUNT = 192;
    private static final int LAYOUT_LAYOUTHOMEVIDEOCOLUMN = 193;
    private static final int LAYOUT_LAYOUTHOMEWORKORDERCARD = 194;
    private static final int LAYOUT_LAYOUTHORIZONTALCARSAFEGUARDITEM = 195;
    private static final int LAYOUT_LAYOUTHORIZONTALIMAGETEXTVIEW = 196;
    private static final int LAYOUT_LAYOUTINTENTACTIVERULE = 197;
    private static final int LAYOUT_LAYOUTLISTCARACTIVITYVIEW = 198;
    private static final int LAYOUT_LAYOUTLOADEMPTYERROR = 199;
    private static final int LAYOUT_LAYOUTMINEBASICVIEW = 200;
    private static final int LAYOUT_LAYOUTMINECARVIEW = 201;
    private static final int LAYOUT_LAYOUTMINEOTHERLAYOUT = 202;
    private static final int LAYOUT_LAYOUTMINESHAREENTRANCEVIEW = 203;
    private static final int LAYOUT_LAYOUTMINETOOLVIEW = 204;
    private static final int LAYOUT_LAYOUTMOREINFOCALL = 205;
    private static final int LAYOUT_LAYOUTONLINEVIEWCARDIALOG = 206;
    private static final int LAYOUT_LAYOUTORDERCARCARD = 207;
    private static final int LAYOUT_LAYOUTORDERGIFTINFO = 208;
    private static final int LAYOUT_LAYOUTORDERLOGISTICS = 209;
    private static final int LAYOUT_LAYOUTORDERSIGN = 210;
    private static final int LAYOUT_LAYOUTPAYBANKINFODIALOG = 211;
    private static final int LAYOUT_LAYOUTPAYHISTORYINFO = 212;
    private static final int LAYOUT_LAYOUTPAYSELECTDIALOG = 213;
    private static final int LAYOUT_LAYOUTPHONECLUEVIEW = 214;
    private static final int LAYOUT_LAYOUTPURCHASECARPREFERENCE = 215;
    private static final int LAYOUT_LAYOUTRECOMMENDCARSERIAL = 216;
    private static final int LAYOUT_LAYOUTRECOMMENDDAILYFOOT = 217;
    private static final int LAYOUT_LAYOUTSAFEGUARDLABELITEM = 218;
    private static final int LAYOUT_LAYOUTSAFEGUARDSMALLLABELITEM = 219;
    private static final int LAYOUT_LAYOUTSALESMANLISTITEM = 220;
    private static final int LAYOUT_LAYOUTSALESMANLISTVIEW = 221;
    private static final int LAYOUT_LAYOUTSEARCHCARHISTORY = 222;
    private static final int LAYOUT_LAYOUTSEARCHNAV = 223;
    private static final int LAYOUT_LAYOUTSELLCARAPPRAISERFLOAT = 224;
    private static final int LAYOUT_LAYOUTSELLCARMARKET = 225;
    private static final int LAYOUT_LAYOUTSELLCARRESULTHEADER = 226;
    private static final int LAYOUT_LAYOUTSERIALHEADER = 227;
    private static final int LAYOUT_LAYOUTSERIALPOPUP = 228;
    private static final int LAYOUT_LAYOUTSHINYCARSERIAL = 229;
    private static final int LAYOUT_LAYOUTSIFTCONDITION = 230;
    private static final int LAYOUT_LAYOUTSMALLCARCARDNEW = 231;
    private static final int LAYOUT_LAYOUTSTORELISTEMPTY = 232;
    private static final int LAYOUT_LAYOUTSTORELISTITEM = 233;
    private static final int LAYOUT_LAYOUTSTOREMAPITEM = 234;
    private static final int LAYOUT_LAYOUTTOOLBAR = 235;
    private static final int LAYOUT_LAYOUTVALUATERESULTBOTTOM = 236;
    private static final int LAYOUT_LAYOUTVIDEOCALLUPCARD = 237;
    private static final int LAYOUT_LAYOUTVIDEOCARCARD = 238;
    private static final int LAYOUT_LAYOUTVIDEOCARDIALOG = 239;
    private static final int LAYOUT_LAYOUTVIDEOLABEL = 240;
    private static final int LAYOUT_LAYOUTVIDEOSELLCARCARD = 241;
    private static final int LAYOUT_LAYOUTVIDEOVIEW = 242;
    private static final int LAYOUT_LAYOUTWAITPAYINFO = 243;
    private static final int LAYOUT_NEWLOGINACTIVITY = 244;
    private static final int LAYOUT_ORDERCARLABELITEM = 245;
    private static final int LAYOUT_ORDERDETAILDESLABEL = 246;
    private static final int LAYOUT_ORDERDETAILITEM = 247;
    private static final int LAYOUT_ORDERDETAILPRICEITEM = 248;
    private static final int LAYOUT_ORDERITEMLAYOUT = 249;
    private static final int LAYOUT_ORDEROILINFO = 250;
    private static final int LAYOUT_PRICEITEMBINDINGLAYOUT = 251;
    private static final int LAYOUT_QUESTIONFOOTERLAYOUT = 252;
    private static final int LAYOUT_QUESTIONHEADLAYOUT = 253;
    private static final int LAYOUT_RECBRANDCARSERIALITEM = 254;
    private static final int LAYOUT_RECBRANDCARSERIALVIEW = 255;
    private static final int LAYOUT_SEARCHCAR = 256;
    private static final int LAYOUT_VIEWFLOATCALL = 257;
    private static final int LAYOUT_VIEWFLOATLIVE = 258;
    private static final int LAYOUT_VIEWIMAGEHOTAREA = 259;
    private static final int LAYOUT_VIEWLIVEANCHOR = 260;
    private static final int LAYOUT_VIEWLIVECARINFO = 261;
    private static final int LAYOUT_VIEWLIVECHAT = 262;
    /**
     * 263 is both the highest id and the number of constants, because the ids start at 1 with no
     * gaps. The capacity of the lookup table below matches that count.
     */
    private static final int LAYOUT_VIEWPUSHCARD = 263;

  /**
   * The initial capacity of 263 holds one entry per constant without any resize. SparseIntArray
   * grows on its own past that size, so more entries still work, just after a copy. Keys are kept
   * sorted and found by binary search rather than hashing, so a lookup among 263 entries takes at
   * most 9 probes (2^8 = 256 < 263 <= 512 = 2^9). Each put keeps the array sorted, which can shift
   * entries. The table is static, so one instance is shared by every thread and every mapper
   * instance. SparseIntArray is not synchronized, so writes made after class initialization must
   * be guarded from outside if other threads read at the same time. Putting the same key twice
   * replaces the earlier value. A key that was never put reads back as 0, which is why no layout
   * id uses 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(263);

}
