/*
 * Holds one car-parameters response as plain objects. GetCarParamsModel extends BaseBean and adds
 * a single Data payload. Data carries two lists, CarParameters and Group. Each CarParametersBean
 * pairs a CarID and a year with a list of ListBean rows, and each ListBean carries a few hundred
 * String attributes plus nested colour and compare lists. No method here computes, validates or
 * copies anything: every setter stores its argument as given and every getter returns the stored
 * reference, so a value stays null until its setter runs. Several getters are private, so outside
 * code can write those values but cannot read them back through a method.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.NewCarParamsInfo;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

/**
 * The outer response type adds one field on top of BaseBean, and a freshly built object has data
 * == null. A typical read goes getData(), then getCarParameters(), then a CarParametersBean's
 * getList(), then one ListBean's public getters. A null check may be needed at each of those four
 * steps.
 */
public class GetCarParamsModel extends BaseBean {
    /**
     * Holds the single payload. Nothing in this class creates a Data by itself, so the field stays
     * null until setData is called.
     */
    private Data data;

    /**
     * Returns the stored Data itself, not a copy, so setters called on the returned object change
     * what later getData() calls see.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole payload in one assignment. Passing null clears it, and no part of an
     * earlier Data is merged into the new one.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declared without static, so a Data instance exists only together with an enclosing
     * GetCarParamsModel. Outside instance code of the outer class it is created as model.new
     * Data(), and a plain new Data() there does not compile. None of Data's own members read the
     * enclosing object, so the link carries no shared state.
     */
    public class Data {

        /**
         * Each entry groups one CarID and year with its ListBean rows. The list may be null, empty
         * or hold null entries, because no code here checks or filters it, so a caller iterating
         * it should guard all three cases.
         */
        private List<CarParametersBean> CarParameters;
        /**
         * Holds NewCarParamsInfo entries as given. No code here relates them to CarParameters by
         * position or by id, so any pairing of the two lists is up to the caller, and either list
         * can be null while the other is set.
         */
        private List<NewCarParamsInfo> Group;

        /**
         * Hands out the stored list reference, so adding or removing elements through it changes
         * this Data directly.
         */
        public List<CarParametersBean> getCarParameters() {
            return CarParameters;
        }

        /**
         * The parameter has the same name as the field, so the this. prefix is what makes the
         * assignment reach the field. Without it the statement would assign the parameter to
         * itself and leave the field unchanged.
         */
        public void setCarParameters(List<CarParametersBean> CarParameters) {
            this.CarParameters = CarParameters;
        }

        /**
         * Returns the stored Group list reference, or null if setGroup was never called.
         */
        public List<NewCarParamsInfo> getGroup() {
            return Group;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to that list
         * show up here as well.
         */
        public void setGroup(List<NewCarParamsInfo> Group) {
            this.Group = Group;
        }

    }


   /**
    * Declared static, unlike Data, so a CarParametersBean is built with plain new and needs no
    * enclosing object. It binds a car identity and a year to the ListBean rows under it.
    */
   public static class CarParametersBean {

        /**
         * CarID here and Car_ID inside ListBean are separate fields. No code copies one into the
         * other or checks that they agree.
         */
        private String CarID;
        /**
         * The year is kept as a String, so a numeric comparison needs parsing first.
         * Integer.parseInt("10") gives 10, while a null year makes parseInt throw a
         * NumberFormatException.
         */
        private String year;
        /**
         * This field is named List, like the interface it is typed with. In type positions such as
         * List<ListBean> the name still means java.util.List. Where a simple name could be either
         * a variable or a type, however, Java picks the variable, so an expression like List.of()
         * written inside this class or its nested ListBean would refer to this field. Writing
         * java.util.List.of() avoids that.
         */
        private List<ListBean> List;

        /**
         * Private, yet callable from anywhere inside the GetCarParamsModel top-level class,
         * because Java allows access to private members of nested classes throughout the enclosing
         * top-level class body. Code in other files cannot call it and can only set CarID.
         */
        private String getCarID() {
            return CarID;
        }

        /**
         * This public setter is paired with the private getter above, so outside code can write
         * CarID while reads of it stay inside this file.
         */
        public void setCarID(String CarID) {
            this.CarID = CarID;
        }

        /**
         * Like getCarID, this private getter limits reading the year to code in this file.
         */
        private String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * Returns the stored ListBean list itself. A null result means no rows were ever set,
         * while an empty list means rows were set but none are present.
         */
        public List<ListBean> getList() {
            return List;
        }

        /**
         * Inside this method the name List refers to the parameter, which shadows both the field
         * and the interface name in expressions. this.List is what selects the field, and dropping
         * the prefix would leave the field unchanged.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * A flat record for one car entry. Every field is a String except CarColorList and
         * CompareList, so numbers, counts, flags, dates and prices all arrive and stay as text.
         * Declared static, so it needs no enclosing CarParametersBean instance. Prefixed groups,
         * plain capitalized names and lowercase names sit side by side, and the code treats each
         * field as an independent value.
         */
        public static class ListBean {

            /**
             * Car_ID identifies the row, but nothing here keeps it in step with CarID on the
             * enclosing bean or CarId in CompareListBean. The three spellings at three levels are
             * three separate values.
             */
            private String Car_ID;
            /**
             * AveragePrice is text, so sums or averages across rows need parsing first.
             * Double.parseDouble("12.5") returns 12.5, an empty string throws
             * NumberFormatException, and null throws NullPointerException.
             */
            private String AveragePrice;
            /**
             * Car_Name and Car_YearType are stored separately. No code here combines them into one
             * title, and setting one leaves the other untouched.
             */
            private String Car_Name;
            private String Car_YearType;
            /**
             * Car_JiangJiaPrice is one of several price-named Strings in this record, alongside
             * TheNewCarPrice, TotalPrice, MaxPrice, MinPrice, CarReferPrice and getReferPrice.
             * None is derived from another, and no check keeps MinPrice at or below MaxPrice.
             */
            private String Car_JiangJiaPrice;
            /**
             * Car_ProduceState and Car_SaleState are free text with no enum or fixed set of
             * accepted values here. Comparing them against an expected state must match the exact
             * string, including letter case.
             */
            private String Car_ProduceState;
            private String Car_SaleState;
            /**
             * The Cs_ fields (Cs_Name, Cs_AllSpell, Cs_ID, Cs_ShowName) are set one by one. No
             * code keeps Cs_ShowName consistent with Cs_Name or derives one from the other.
             */
            private String Cs_Name;
            private String Cs_AllSpell;
            private String Cs_ID;
            private String Cs_ShowName;
            /**
             * CreateTime is stored as text in whatever form was written. Ordering such strings
             * with compareTo goes character by character, so "10" sorts before "9"; parsing each
             * value first gives numeric order.
             */
            private String CreateTime;
            /**
             * Engine_CylinderRank and Engine_CylinderNum are separate Strings. A count written as
             * "4" parses with Integer.parseInt to 4, but "4.0" or "" throws NumberFormatException,
             * so a caller converting these must handle text that is not a plain integer.
             */
            private String Engine_CylinderRank;
            private String Engine_CylinderNum;
            /**
             * Engine_MaxNJ, like Engine_MaxPower and Engine_MaxSpeed further down, keeps a
             * measurement as text. This code attaches no unit and does no conversion.
             */
            private String Engine_MaxNJ;
            /**
             * Engine_Company is one of the few early engine fields with a public getter; most of
             * its neighbours in this block have private getters. A getter's visibility therefore
             * decides whether other files can read the value at all.
             */
            private String Engine_Company;
            private String Engine_Route;
            private String Engine_InhaleType;
            private String Engine_EnvirStandard;
            /**
             * Body_Type, Body_Louver and Body_Doors hold body details as text. Body_Doors holds a
             * count as a String, so "5" and "5 " are different values, and Integer.parseInt("5 ")
             * throws unless the text is trimmed first.
             */
            private String Body_Type;
            private String Body_Louver;
            private String Body_Doors;
            /**
             * Perf_SeatNum is a seat count kept as text. It is independent of Perf_Seatscope
             * further down, and nothing checks that one falls within the other.
             */
            private String Perf_SeatNum;
            /**
             * Oil_SupplyType, Oil_FuelType, Oil_FuelCapacity and Oil_FuelTab are stored
             * independently. Oil_FuelTab has a public getter, while the other three have private
             * ones.
             */
            private String Oil_SupplyType;
            private String Oil_FuelType;
            /**
             * Body_Islong is a flag held as a String. Boolean.parseBoolean returns true only for
             * "true" in any letter case, so a value such as "1" reads as false; a caller must
             * match the exact strings the data uses.
             */
            private String Body_Islong;
            private String Oil_FuelCapacity;
            /**
             * Perf_ShiJiaoYouHao, Perf_ShiQuYouHao and Perf_ZongHeYouHao are three separate
             * Strings. None is computed from the other two, so a caller wanting a combined figure
             * must read and parse each one.
             */
            private String Perf_ShiJiaoYouHao;
            private String Perf_ShiQuYouHao;
            /**
             * TheNewCarPrice has a public getter, so other files can read it, unlike AveragePrice.
             */
            private String TheNewCarPrice;
            /**
             * Perf_AccelerateTime and Perf_MeasuredAcceleration are two unlinked fields, and
             * setting one leaves the other null.
             */
            private String Perf_AccelerateTime;
            /**
             * Electric_Cooling sits among performance fields, but field order has no effect on
             * behaviour; only the accessor names decide how it is written and read.
             */
            private String Electric_Cooling;
            /**
             * Engine_MaxPower, Engine_MaxSpeed and Engine_PowerSpeed are kept apart. Only
             * Engine_MaxSpeed has a public getter, so the other two can be set from outside but
             * not read back from outside.
             */
            private String Engine_MaxPower;
            private String Engine_MaxSpeed;
            private String Engine_PowerSpeed;
            /**
             * Perf_Weight, Perf_TotalWeight, Perf_FEaxleWeight and Perf_BEaxleWeight are separate
             * Strings, and nothing checks that the axle values add up to a total. For example,
             * "700" and "800" beside a total of "1600" are accepted as they are.
             */
            private String Perf_Weight;
            /**
             * Body_Struc has a public getter, unlike Body_Type and Body_Doors nearby.
             */
            private String Body_Struc;
            /**
             * Perf_DriveType is free text and is not linked to any of the UnderPan_ fields further
             * down.
             */
            private String Perf_DriveType;
            private String Oil_FuelTab;
            /**
             * Car_Traveltaxrelief is stored with no format rule, and its private getter keeps
             * reads inside this file.
             */
            private String Car_Traveltaxrelief;
            private String Perf_ZongHeYouHao;
            /**
             * SerialID and Cs_ID are distinct fields, and no code here copies one into the other.
             */
            private String SerialID;
            /**
             * Engine_ValvePerCylinder is a count kept as a String. Multiplying it by
             * Engine_CylinderNum, for example 4 and 4 giving 16, needs both parsed first, and
             * either one being null stops that computation.
             */
            private String Engine_ValvePerCylinder;
            /**
             * SteeringAdjustmentLeftAndRight has no InStat_ prefix, while
             * InStat_SteeringAdjustmentUpAndDown has one. The two are unrelated fields, and each
             * must be set separately.
             */
            private String SteeringAdjustmentLeftAndRight;
            /**
             * Engine_AIFluid_VL and Engine_Eoil_VL carry underscores beyond the group prefix.
             * Their accessor names repeat those underscores exactly, so a search for the field
             * must use the full spelling.
             */
            private String Engine_AIFluid_VL;
            private String Engine_Eoil_VL;
            private String Engine_Camshaft;
            /**
             * Car_RepairPolicy and Inventory have public getters and hold text as given, with no
             * length or format limit.
             */
            private String Car_RepairPolicy;
            private String PV;
            private String Inventory;
            /**
             * carTypeName begins lowercase while most fields around it begin uppercase; its
             * accessors capitalize it as getCarTypeName and setCarTypeName.
             */
            private String carTypeName;
            /**
             * This field's own name starts with get, so its accessors are getGetReferPrice and
             * setGetReferPrice. Under JavaBeans naming those map back to a property called
             * getReferPrice, not referPrice. It is separate from CarReferPrice, and nothing keeps
             * the two equal.
             */
            private String getReferPrice;
            /**
             * Engine_Location has a private getter, so it can be written from outside but read
             * only inside this file.
             */
            private String Engine_Location;
            /**
             * Perf_FuelCostPer100 is text. A value like "6.5" needs Double.parseDouble to become
             * 6.5 before it can be compared or averaged across rows.
             */
            private String Perf_FuelCostPer100;
            /**
             * Car_MarketYear, Car_MarketMonth and Car_MarketDay are three Strings rather than one
             * date. Joining month "3" and day "5" with hyphens as given yields "-3-5" with no zero
             * padding, which orders wrongly as text against "-12-1", so padding or parsing each
             * part is needed before sorting.
             */
            private String Car_MarketYear;
            private String Car_MarketMonth;
            private String Car_MarketDay;
            /**
             * Engine_Exhaust, exhaust and Engine_ExhaustForFloat are three distinct fields, and
             * setting one leaves the others as they were.
             */
            private String Engine_Exhaust;
            /**
             * Engine_CompressRat is kept as text, and this code attaches no number format to it. A
             * caller parsing it must handle whatever form the value arrives in.
             */
            private String Engine_CompressRat;
            private String Engine_EGR;
            private String Engine_SpTech;
            private String Engine_AddPressType;
            private String Engine_CylinderMaterial;
            /**
             * Engine_ValveTM and Engine_ValveVTM are separate fields, both with public getters.
             */
            private String Engine_ValveTM;
            private String Engine_ValveVTM;
            private String Engine_CylinderDM;
            private String Engine_CylinderTMaterial;
            /**
             * Lane_Departure has no OutStat_ or InStat_ prefix, unlike the equipment fields around
             * it. It is handled the same way: a String with a public getter.
             */
            private String Lane_Departure;
            /**
             * OutSet_ dimensions are Strings: "4850" parses to 4850 with Integer.parseInt, while
             * "4850.5" needs Double.parseDouble. OutSet_Length, Width, Height, WheelBase,
             * FrontTread and BackTread have private getters. OutSet_NearCorner, OutSet_AwayCorner,
             * OutSet_MinWheelRadius, OutSet_BhangLength, OutSet_FhangLength and
             * OutSet_MinGapFromEarth have public ones.
             */
            private String OutSet_Length;
            private String OutSet_Width;
            private String OutSet_Height;
            private String OutSet_WheelBase;
            private String OutSet_NearCorner;
            private String OutSet_AwayCorner;
            private String OutSet_MinWheelRadius;
            private String OutSet_BhangLength;
            private String OutSet_FhangLength;
            private String OutSet_MinGapFromEarth;
            private String OutSet_FrontTread;
            private String OutSet_BackTread;
            /**
             * Body_TipType and Body_sailType differ in the case of their second part. Java names
             * are case-sensitive, so the accessor names follow each spelling exactly.
             */
            private String Body_TipType;
            private String Body_sailType;
            /**
             * The OutStat_ fields record exterior equipment as text, and this code gives no value
             * a meaning. Whether a null, empty or other string counts as absent is decided by the
             * caller.
             */
            private String OutStat_AvoidNipHead;
            private String OutStat_BBrushSensor;
            private String OutStat_BWindHot;
            private String OutStat_BackCurtain;
            private String OutStat_Besiege;
            /**
             * OutStat_BfogLamp and OutStat_FfogLamp differ by one letter but are separate fields,
             * so each needs its own setter call.
             */
            private String OutStat_BfogLamp;
            private String OutStat_Bwindglasstype;
            private String OutStat_CarWindow;
            private String OutStat_Corneringlights;
            private String OutStat_DaytimeRunningLights;
            private String OutStat_Doorglasstype;
            private String OutStat_FBrushSensor;
            /**
             * The OutStat_FLight fields are independent Strings, and setting
             * OutStat_FrontLightType does not fill any of them.
             */
            private String OutStat_FLightAutoClean;
            private String OutStat_FLightClose;
            private String OutStat_FLightDazzle;
            private String OutStat_FLightDelay;
            private String OutStat_FLightHeightTune;
            private String OutStat_FLightSteer;
            private String OutStat_InductEmpennage;
            private String OutStat_LEDtaillights;
            private String OutStat_LockCease;
            private String OutStat_FrontLightType;
            private String OutStat_MirrorSideLight;
            /**
             * OutStat_PaintType and OutStat_MirrorSideLight have private getters, unlike most
             * OutStat_ fields.
             */
            private String OutStat_PaintType;
            private String OutStat_PerchStopLight;
            private String OutStat_ReMirrorDazzle;
            private String OutStat_ReMirrorElecTune;
            private String OutStat_ReMirrorFold;
            private String OutStat_ReMirrorHot;
            private String OutStat_ReMirrormemory;
            private String OutStat_SecondRowCurtain;
            private String OutStat_SideLight;
            private String OutStat_SportsAppearanceKit;
            /**
             * OutStat_Fwindglasstype, OutStat_Bwindglasstype and OutStat_Doorglasstype are
             * separate Strings with public getters.
             */
            private String OutStat_Fwindglasstype;
            private String OutStat_FfogLamp;
            private String OutStat_TopSnelf;
            private String OutStat_UV_InsulatinGlass;
            private String OutStat_atmosphereLight;
            private String OutStat_luggageLight;
            /**
             * OutStat_BodyColor is a single String, separate from CarColorList, which holds
             * structured colour entries. Nothing here builds one from the other, and this field's
             * getter is private.
             */
            private String OutStat_BodyColor;
            /**
             * The Inset_ fields hold interior dimensions as text, all with public getters.
             */
            private String Inset_BaggageWidth;
            private String Inset_BaggageHeight;
            private String Inset_BaggageDepth;
            private String Inset_BaggageMWidth;
            /**
             * Inset_TrunkCapacityE and Inset_TrunkCapacity are distinct fields, so reading one
             * when only the other was set gives null.
             */
            private String Inset_TrunkCapacityE;
            private String Inset_TrunkCapacity;
            private String Inset_FjianSpace;
            private String Inset_BjianSpace;
            private String Inset_BheadSpace;
            private String Inset_FheadSpace;
            private String Inset_FFootSpace;
            private String Inset_BFootSpace;
            private String Inset_ThirdJSpace;
            private String Inset_ThirdHeight;
            private String Inset_ThirdFootSpace;
            private String Inset_BackUpwidth;
            private String Inset_BackUpheight;
            private String Inset_BackUpOpenType;
            /**
             * The InStat_ fields in this block record interior equipment as free-form Strings with
             * public getters. No value is checked against a list of allowed entries.
             */
            private String InStat_SteeringAdjustmentUpAndDown;
            private String InStat_SteerMaterial;
            private String InStat_MultiFuncSteer;
            private String InStat_SteerTuneDirection;
            private String InStat_ElectricSeatMemory;
            private String InStat_SeatMaterial;
            private String InStat_SportSeat;
            private String InStat_SeatHeat;
            private String InStat_FSeatPillowA;
            private String InStat_BSeatPillowA;
            private String InStat_SteerRange;
            private String InStat_DASeatTuneType;
            private String InStat_DASeatTuneDirection;
            private String InStat_BCenterArmrest;
            /**
             * InStat_ChildSeatFix and InStat_ChildLock are independent, and no InStat_ value
             * implies another.
             */
            private String InStat_ChildSeatFix;
            private String InStat_AirCondPollenFilter;
            private String InStat_carFridge;
            private String InStat_BEscreen;
            private String InStat_FCenterArmrest;
            private String InStat_HumidityTune;
            private String InStat_ClothesHook;
            private String InStat_AdjustableShoulderSupport;
            private String InStat_UphillAuxiliary;
            private String InStat_MP3Player;
            private String InStat_DVDPlayer;
            private String InStat_HDC;
            private String InStat_TrunkType;
            private String InStat_Tel;
            private String InStat_Bluetooth;
            /**
             * InStat_3rdRowSeats is separate from Inset_ThirdJSpace, Inset_ThirdHeight and
             * Inset_ThirdFootSpace. Having third-row space values does not set this field.
             */
            private String InStat_3rdRowSeats;
            private String InStat_Video;
            private String InStat_Automaticcruise;
            private String InStat_blindspotdetection;
            private String InStat_12VPower;
            private String InStat_AIgnitionSys;
            private String InStat_WireLink;
            private String InStat_FaceMirror;
            private String InStat_GPS;
            private String InStat_Radio;
            private String InStat_FCarShelf;
            private String InStat_BCarShelf;
            private String InStat_Cassette;
            /**
             * InStat_DVDNum and InStat_CDNum are counts held as text. Integer.parseInt("6") gives
             * 6, while a null or empty value throws NumberFormatException.
             */
            private String InStat_DVDNum;
            private String InStat_CDNum;
            private String InStat_Rckey;
            private String InStat_ChildLock;
            private String InStat_OilWarn;
            private String InStat_CenterBox;
            private String InStat_AudioFormatSupport;
            private String InStat_CenterControlLock;
            private String InStat_SeatColor;
            /**
             * InStat_DSeatTuneType and InStat_DASeatTuneType differ by one letter and are distinct
             * fields. The same holds for InStat_DSeatTuneDirection and InStat_DASeatTuneDirection.
             */
            private String InStat_DSeatTuneType;
            private String InStat_BAirCSystem;
            /**
             * InStat_leakAirNum and InStat_BleakAirNum are two counts kept apart. A caller needing
             * their sum must parse and add them, for example "2" and "2" giving 4.
             */
            private String InStat_leakAirNum;
            private String InStat_BleakAirNum;
            /**
             * The Safe_ fields record safety equipment as text, with public getters.
             * Safe_GasbagNum further down is not recomputed from the individual gasbag fields
             * here.
             */
            private String Safe_CentralLock;
            private String Safe_DriverGasBag;
            private String Safe_SGasbagShrink;
            private String Safe_BheadGasbag;
            private String Safe_ShrinkFootBrake;
            private String Safe_SubDriverGasBag;
            private String Safe_BsadGasbag;
            private String Safe_BeltPosTune;
            private String Safe_EBA;
            private String Safe_EBD;
            private String Safe_ESP;
            private String Safe_ASR;
            private String Safe_ABS;
            private String Safe_KneeGasBag;
            /**
             * UnderPan_DSC and UnderPan_TyrePressureWatcher sit inside the Safe_ block but carry
             * the UnderPan_ prefix; field position has no effect on behaviour.
             */
            private String UnderPan_DSC;
            private String UnderPan_TyrePressureWatcher;
            private String Safe_VATS;
            private String Safe_FsadGasbag;
            private String Safe_FheadGasbag;
            private String Safe_BackBelt;
            private String Safe_ABD;
            private String Safe_BeltReminder;
            private String Safe_DoorAvoidHamCL;
            private String Safe_TCS;
            private String Safe_Other;
            private String Safe_BackthreespotBelt;
            /**
             * The Perf_ measurements here are text. Perf_MaxSpeed and Perf_Seatscope have private
             * getters, and the rest of this block have public ones.
             */
            private String Perf_MaxSpeed;
            private String Perf_BrakeGap;
            private String Perf_FEaxleWeight;
            private String Perf_BEaxleWeight;
            private String Perf_TotalWeight;
            /**
             * Perf_MaxClimbDegree and Perf_MaxClimbDegreeValue are two fields, and the second is
             * not derived from the first.
             */
            private String Perf_MaxClimbDegree;
            private String Perf_MaxClimbDegreeValue;
            private String Perf_Seatscope;
            private String Perf_Tonnage;
            private String Perf_ElecLimitSpeed;
            private String Perf_AveSpeedNoise;
            private String Perf_SlackSpeedNoise;
            private String Perf_MaxPaddleDepth;
            private String Perf_MeasuredAcceleration;
            private String Perf_WindBlock;
            /**
             * The UnderPan_ fields describe rims, tyres, brakes, suspension and gearing as text.
             * Front and rear rim and tyre values are separate fields, so a car with equal front
             * and rear tyres still needs both set.
             */
            private String UnderPan_FrontRimStandard;
            private String UnderPan_RearRimStandard;
            private String UnderPan_FrontTyreStandard;
            private String UnderPan_RearTyreStandard;
            /**
             * UnderPan_SpareWheelStandard, UnderPan_TransmissionType, UnderPan_ForwardGearNum and
             * UnderPan_SpareWheelPosition have private getters. The other UnderPan_ fields in this
             * block can be read from outside.
             */
            private String UnderPan_SpareWheelStandard;
            private String UnderPan_TransmissionType;
            private String UnderPan_FrontBrakeType;
            private String UnderPan_RearBrakeType;
            private String UnderPan_ParkingBrake;
            private String UnderPan_FrontSuspensionType;
            private String UnderPan_RearSuspensionType;
            private String UnderPan_RRadar;
            private String UnderPan_RImage;
            private String UnderPan_ReductionRatio;
            private String UnderPan_Airmatic;
            /**
             * UnderPan_ForwardGearNum is a count held as text: parsing "6" gives 6. It is not
             * linked to the lowercase transmission field.
             */
            private String UnderPan_ForwardGearNum;
            private String UnderPan_CentralDiffLock;
            private String UnderPan_DriveAsistTurn;
            private String UnderPan_ActiveSteeringSystem;
            private String UnderPan_TransferCaseType;
            private String UnderPan_TransferCaseGearNum;
            private String UnderPan_TransferCaseControl;
            private String UnderPan_FrontAxleDiffLock;
            private String UnderPan_RearAxleDiffLock;
            private String UnderPan_ZeroPressureDrive;
            private String UnderPan_Startandstopsystem;
            private String UnderPan_RedirectorType;
            private String UnderPan_SpareWheelPosition;
            private String UnderPan_GearChangePosition;
            private String UnderPan_AsistTurnTune;
            private String UnderPan_turnShrink;
            private String UnderPan_RimMaterial;
            /**
             * TotalPrice has a public getter, while MaxPrice and MinPrice just below do not.
             */
            private String TotalPrice;
            /**
             * UpdateTime, like CreateTime, is text with no parsing here, and nothing checks that
             * it comes after CreateTime.
             */
            private String UpdateTime;
            /**
             * OldCarID is separate from Car_ID and ucarid, and no mapping between them is kept.
             */
            private String OldCarID;
            private String MaxPrice;
            private String MinPrice;
            /**
             * IsActive, IsState and IsLock are flags held as Strings with private getters, and
             * their accepted values are not defined here.
             */
            private String IsActive;
            private String IsState;
            /**
             * A lowercase-named group starts here: carname, carColor, exhaust, mileage and others.
             * carname is not linked to Car_Name, so setting Car_Name leaves carname null and the
             * reverse.
             */
            private String carname;
            private String carColor;
            private String exhaust;
            /**
             * mileage is text. Converting "12000" with Integer.parseInt gives 12000, but a value
             * with a unit or separator inside throws NumberFormatException.
             */
            private String mileage;
            /**
             * examineExpireDate and insuranceExpireDate are Strings with no date parsing or expiry
             * check here; comparing them to the current date is left to callers.
             */
            private String examineExpireDate;
            private String ucarid;
            private String transmission;
            /**
             * purchaseMoney is another price-like String, not tied by code to the other price
             * fields.
             */
            private String purchaseMoney;
            private String insuranceExpireDate;
            /**
             * paifangbiaozhun keeps its lowercase name in its accessors getPaifangbiaozhun and
             * setPaifangbiaozhun, and the getter is private.
             */
            private String paifangbiaozhun;
            private String maintainRecordName;
            /**
             * SaleStatus and Car_SaleState are separate fields. The setter for this one takes a
             * lowercase parameter, which changes how its assignment is written.
             */
            private String SaleStatus;
            private String carSource;
            private String onTheCarYear;
            private String IsLock;
            /**
             * vendorAddress is plain text stored as given, and only code in this file can read it,
             * through its private getter.
             */
            private String vendorAddress;
            /**
             * UserAverageFuel is independent of the three YouHao fields, and no average is
             * computed here.
             */
            private String UserAverageFuel;
            /**
             * Body_CalashOCTime, Body_CalashOCType and Body_LouverOCType have public getters,
             * unlike the lowercase fields just above, whose getters are private.
             */
            private String Body_CalashOCTime;
            private String Body_CalashOCType;
            private String Body_LouverOCType;
            /**
             * CarColorList holds CarColorListBean entries and may be null or empty, since nothing
             * here fills it by default.
             */
            private List<CarColorListBean> CarColorList;
            /**
             * CarImg is a single image value kept as text. Each CompareListBean has its own
             * ImageUrl, and the two are not tied together.
             */
            private String CarImg;
            private String CarReferPrice;
            /**
             * CompareList holds CompareListBean entries in the order they were set, and nothing
             * here sorts them by OrderId.
             */
            private List<CompareListBean> CompareList;
            /**
             * Engine_Catalyze through Engine_horsepower have private getters. Engine_horsepower is
             * lowercase after the prefix, so its accessor is getEngine_horsepower.
             */
            private String Engine_Catalyze;
            private String Engine_ExhaustForFloat;
            private String Engine_NJSpeed;
            private String Engine_Type;
            private String Engine_horsepower;
            /**
             * This second InStat_ block mostly has public getters. InStat_AutoPark and
             * InStat_AutoParking are two different fields, and only InStat_AutoParking can be read
             * from outside.
             */
            private String InStat_ActiveSafetySystems;
            private String InStat_AirCSystem;
            private String InStat_AirCType;
            private String InStat_Altitude;
            private String InStat_Audiobrand;
            private String InStat_AutoPark;
            private String InStat_AutoParking;
            private String InStat_BReadingLight;
            private String InStat_BSafePillow;
            private String InStat_BSeatLieRate;
            private String InStat_BSeatPillow;
            private String InStat_Built_inHardDrive;
            private String InStat_CCEscreen;
            private String InStat_CDPlayer;
            private String InStat_COpenType;
            private String InStat_Clock;
            private String InStat_Computer;
            private String InStat_ComputerMonitors;
            /**
             * InStat_DSeatHot and InStat_SeatHeat are distinct fields. InStat_DSeatMomery and
             * InStat_ElectricSeatMemory are distinct too, and the Momery spelling carries through
             * to the accessor names.
             */
            private String InStat_DSeatHot;
            private String InStat_DSeatMomery;
            private String InStat_DSeatProp;
            private String InStat_DSeatTuneDirection;
            private String InStat_EFileBar;
            private String InStat_ElectricPick_upDoors;
            private String InStat_ExternalAudioInterface;
            private String InStat_Guide;
            private String InStat_Hud;
            private String InStat_Human_machineInteractionSystem;
            private String InStat_ILightCloseDelay;
            private String InStat_LoudHailer;
            /**
             * InStat_MultiFuncsSteer differs from InStat_MultiFuncSteer by one letter. They are
             * separate fields, so a value set through one setter is not returned by the other
             * getter.
             */
            private String InStat_MultiFuncsSteer;
            private String InStat_NightVisionSystem;
            private String InStat_OilLidOpen;
            private String InStat_Otemperature;
            private String InStat_OverallActiveSteeringSystem;
            private String InStat_POwerCleaner;
            private String InStat_PanelDisplay;
            private String InStat_PanelLightColor;
            private String InStat_PanelLumTune;
            private String InStat_PanoramicCamera;
            private String InStat_PositioningInteractiveServices;
            private String InStat_PowerNum;
            private String InStat_ReadingLight;
            private String InStat_RemoteOilCover;
            private String InStat_RemoteTrunk;
            private String InStat_SeatKnead;
            private String InStat_SpeedCruise;
            private String InStat_SteerEtc;
            private String InStat_SteerMomery;
            private String InStat_SteerTuneType;
            private String InStat_Tach;
            /**
             * InStat_TemperAreaCount and InStat_TemperSubCount are counts held as text, and both
             * need parsing before any arithmetic.
             */
            private String InStat_TemperAreaCount;
            private String InStat_TemperSubCount;
            private String InStat_VCDPlayer;
            /**
             * Oil_SboxSpace carries the Oil_ prefix but sits late in the list. Its getter is
             * public, unlike most of the earlier Oil_ getters.
             */
            private String Oil_SboxSpace;
            private String Safe_BeltPreTighten;
            private String Safe_EATS;
            private String Safe_EDS;
            /**
             * Safe_GasbagNum is its own String and is not counted from the Safe_ gasbag fields. A
             * total of "6" may sit beside individual gasbag fields that are null.
             */
            private String Safe_GasbagNum;
            /**
             * SpellFirst has a private getter, and nothing here derives it from Cs_AllSpell or any
             * name field.
             */
            private String SpellFirst;
            /**
             * Steering_Wheel_hot uses underscores throughout its name and has no group prefix; its
             * accessors repeat that spelling exactly.
             */
            private String Steering_Wheel_hot;
            /**
             * The last UnderPan_ fields all have public getters. UnderPan_circleNum and
             * UnderPan_lifeBeltlimit begin their suffix in lowercase.
             */
            private String UnderPan_ShockAbsorberType;
            private String UnderPan_SuspensionHeightControl;
            private String UnderPan_circleNum;
            private String UnderPan_lifeBeltlimit;

            /**
             * This private getter can be called from anywhere in the GetCarParamsModel top-level
             * class, but not from other files. The public setter below lets those files write
             * Car_ID with no method to read it back.
             */
            private String getCar_ID() {
                return Car_ID;
            }

            public void setCar_ID(String Car_ID) {
                this.Car_ID = Car_ID;
            }

            /**
             * Private, like most early getters in ListBean, so other files cannot read
             * AveragePrice through a method.
             */
            private String getAveragePrice() {
                return AveragePrice;
            }

            public void setAveragePrice(String AveragePrice) {
                this.AveragePrice = AveragePrice;
            }

            private String getCar_Name() {
                return Car_Name;
            }

            public void setCar_Name(String Car_Name) {
                this.Car_Name = Car_Name;
            }

            private String getCar_YearType() {
                return Car_YearType;
            }

            public void setCar_YearType(String Car_YearType) {
                this.Car_YearType = Car_YearType;
            }

            private String getCar_JiangJiaPrice() {
                return Car_JiangJiaPrice;
            }

            public void setCar_JiangJiaPrice(String Car_JiangJiaPrice) {
                this.Car_JiangJiaPrice = Car_JiangJiaPrice;
            }

            private String getCar_ProduceState() {
                return Car_ProduceState;
            }

            public void setCar_ProduceState(String Car_ProduceState) {
                this.Car_ProduceState = Car_ProduceState;
            }

            private String getCar_SaleState() {
                return Car_SaleState;
            }

            public void setCar_SaleState(String Car_SaleState) {
                this.Car_SaleState = Car_SaleState;
            }

            private String getCs_Name() {
                return Cs_Name;
            }

            public void setCs_Name(String Cs_Name) {
                this.Cs_Name = Cs_Name;
            }

            private String getCs_AllSpell() {
                return Cs_AllSpell;
            }

            public void setCs_AllSpell(String Cs_AllSpell) {
                this.Cs_AllSpell = Cs_AllSpell;
            }

            private String getCs_ID() {
                return Cs_ID;
            }

            public void setCs_ID(String Cs_ID) {
                this.Cs_ID = Cs_ID;
            }

            private String getCs_ShowName() {
                return Cs_ShowName;
            }

            public void setCs_ShowName(String Cs_ShowName) {
                this.Cs_ShowName = Cs_ShowName;
            }

            private String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            private String getEngine_CylinderRank() {
                return Engine_CylinderRank;
            }

            public void setEngine_CylinderRank(String Engine_CylinderRank) {
                this.Engine_CylinderRank = Engine_CylinderRank;
            }

            private String getEngine_CylinderNum() {
                return Engine_CylinderNum;
            }

            public void setEngine_CylinderNum(String Engine_CylinderNum) {
                this.Engine_CylinderNum = Engine_CylinderNum;
            }

            private String getEngine_MaxNJ() {
                return Engine_MaxNJ;
            }

            public void setEngine_MaxNJ(String Engine_MaxNJ) {
                this.Engine_MaxNJ = Engine_MaxNJ;
            }

            /**
             * Public, so outside code can read Engine_Company; it returns null when no value was
             * set.
             */
            public String getEngine_Company() {
                return Engine_Company;
            }

            public void setEngine_Company(String Engine_Company) {
                this.Engine_Company = Engine_Company;
            }

            private String getEngine_Route() {
                return Engine_Route;
            }

            public void setEngine_Route(String Engine_Route) {
                this.Engine_Route = Engine_Route;
            }

            private String getEngine_InhaleType() {
                return Engine_InhaleType;
            }

            public void setEngine_InhaleType(String Engine_InhaleType) {
                this.Engine_InhaleType = Engine_InhaleType;
            }

            private String getEngine_EnvirStandard() {
                return Engine_EnvirStandard;
            }

            public void setEngine_EnvirStandard(String Engine_EnvirStandard) {
                this.Engine_EnvirStandard = Engine_EnvirStandard;
            }

            private String getBody_Type() {
                return Body_Type;
            }

            public void setBody_Type(String Body_Type) {
                this.Body_Type = Body_Type;
            }

            /**
             * Public getter that returns the stored text unchanged, with no trimming and no
             * default.
             */
            public String getBody_Louver() {
                return Body_Louver;
            }

            public void setBody_Louver(String Body_Louver) {
                this.Body_Louver = Body_Louver;
            }

            private String getBody_Doors() {
                return Body_Doors;
            }

            public void setBody_Doors(String Body_Doors) {
                this.Body_Doors = Body_Doors;
            }

            private String getPerf_SeatNum() {
                return Perf_SeatNum;
            }

            public void setPerf_SeatNum(String Perf_SeatNum) {
                this.Perf_SeatNum = Perf_SeatNum;
            }

            private String getOil_SupplyType() {
                return Oil_SupplyType;
            }

            public void setOil_SupplyType(String Oil_SupplyType) {
                this.Oil_SupplyType = Oil_SupplyType;
            }

            private String getOil_FuelType() {
                return Oil_FuelType;
            }

            public void setOil_FuelType(String Oil_FuelType) {
                this.Oil_FuelType = Oil_FuelType;
            }

            /**
             * Returns the raw flag text, and converting it to a boolean is left to the caller.
             */
            public String getBody_Islong() {
                return Body_Islong;
            }

            public void setBody_Islong(String Body_Islong) {
                this.Body_Islong = Body_Islong;
            }

            private String getOil_FuelCapacity() {
                return Oil_FuelCapacity;
            }

            public void setOil_FuelCapacity(String Oil_FuelCapacity) {
                this.Oil_FuelCapacity = Oil_FuelCapacity;
            }

            private String getPerf_ShiJiaoYouHao() {
                return Perf_ShiJiaoYouHao;
            }

            public void setPerf_ShiJiaoYouHao(String Perf_ShiJiaoYouHao) {
                this.Perf_ShiJiaoYouHao = Perf_ShiJiaoYouHao;
            }

            private String getPerf_ShiQuYouHao() {
                return Perf_ShiQuYouHao;
            }

            public void setPerf_ShiQuYouHao(String Perf_ShiQuYouHao) {
                this.Perf_ShiQuYouHao = Perf_ShiQuYouHao;
            }

            /**
             * Public, and returns the raw String. A caller comparing prices parses it, for example
             * "25.8" to 25.8, and must handle null when the value was never set.
             */
            public String getTheNewCarPrice() {
                return TheNewCarPrice;
            }

            public void setTheNewCarPrice(String TheNewCarPrice) {
                this.TheNewCarPrice = TheNewCarPrice;
            }

            private String getPerf_AccelerateTime() {
                return Perf_AccelerateTime;
            }

            public void setPerf_AccelerateTime(String Perf_AccelerateTime) {
                this.Perf_AccelerateTime = Perf_AccelerateTime;
            }

            private String getElectric_Cooling() {
                return Electric_Cooling;
            }

            public void setElectric_Cooling(String Electric_Cooling) {
                this.Electric_Cooling = Electric_Cooling;
            }

            private String getEngine_MaxPower() {
                return Engine_MaxPower;
            }

            public void setEngine_MaxPower(String Engine_MaxPower) {
                this.Engine_MaxPower = Engine_MaxPower;
            }

            public String getEngine_MaxSpeed() {
                return Engine_MaxSpeed;
            }

            public void setEngine_MaxSpeed(String Engine_MaxSpeed) {
                this.Engine_MaxSpeed = Engine_MaxSpeed;
            }

            private String getEngine_PowerSpeed() {
                return Engine_PowerSpeed;
            }

            public void setEngine_PowerSpeed(String Engine_PowerSpeed) {
                this.Engine_PowerSpeed = Engine_PowerSpeed;
            }

            private String getPerf_Weight() {
                return Perf_Weight;
            }

            public void setPerf_Weight(String Perf_Weight) {
                this.Perf_Weight = Perf_Weight;
            }

            public String getBody_Struc() {
                return Body_Struc;
            }

            public void setBody_Struc(String Body_Struc) {
                this.Body_Struc = Body_Struc;
            }

            private String getPerf_DriveType() {
                return Perf_DriveType;
            }

            public void setPerf_DriveType(String Perf_DriveType) {
                this.Perf_DriveType = Perf_DriveType;
            }

            public String getOil_FuelTab() {
                return Oil_FuelTab;
            }

            public void setOil_FuelTab(String Oil_FuelTab) {
                this.Oil_FuelTab = Oil_FuelTab;
            }

            private String getCar_Traveltaxrelief() {
                return Car_Traveltaxrelief;
            }

            public void setCar_Traveltaxrelief(String Car_Traveltaxrelief) {
                this.Car_Traveltaxrelief = Car_Traveltaxrelief;
            }

            private String getPerf_ZongHeYouHao() {
                return Perf_ZongHeYouHao;
            }

            public void setPerf_ZongHeYouHao(String Perf_ZongHeYouHao) {
                this.Perf_ZongHeYouHao = Perf_ZongHeYouHao;
            }

            private String getSerialID() {
                return SerialID;
            }

            public void setSerialID(String SerialID) {
                this.SerialID = SerialID;
            }

            private String getEngine_ValvePerCylinder() {
                return Engine_ValvePerCylinder;
            }

            public void setEngine_ValvePerCylinder(String Engine_ValvePerCylinder) {
                this.Engine_ValvePerCylinder = Engine_ValvePerCylinder;
            }

            public String getSteeringAdjustmentLeftAndRight() {
                return SteeringAdjustmentLeftAndRight;
            }

            public void setSteeringAdjustmentLeftAndRight(String SteeringAdjustmentLeftAndRight) {
                this.SteeringAdjustmentLeftAndRight = SteeringAdjustmentLeftAndRight;
            }

            public String getEngine_AIFluid_VL() {
                return Engine_AIFluid_VL;
            }

            public void setEngine_AIFluid_VL(String Engine_AIFluid_VL) {
                this.Engine_AIFluid_VL = Engine_AIFluid_VL;
            }

            public String getEngine_Eoil_VL() {
                return Engine_Eoil_VL;
            }

            public void setEngine_Eoil_VL(String Engine_Eoil_VL) {
                this.Engine_Eoil_VL = Engine_Eoil_VL;
            }

            private String getEngine_Camshaft() {
                return Engine_Camshaft;
            }

            public void setEngine_Camshaft(String Engine_Camshaft) {
                this.Engine_Camshaft = Engine_Camshaft;
            }

            public String getCar_RepairPolicy() {
                return Car_RepairPolicy;
            }

            public void setCar_RepairPolicy(String Car_RepairPolicy) {
                this.Car_RepairPolicy = Car_RepairPolicy;
            }

            private String getPV() {
                return PV;
            }

            public void setPV(String PV) {
                this.PV = PV;
            }

            public String getInventory() {
                return Inventory;
            }

            public void setInventory(String Inventory) {
                this.Inventory = Inventory;
            }

            private String getCarTypeName() {
                return carTypeName;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            /**
             * Private getter whose name repeats the get prefix because the field's own name starts
             * with get.
             */
            private String getGetReferPrice() {
                return getReferPrice;
            }

            /**
             * Public setter for the getReferPrice field. Under JavaBeans naming it defines a
             * writable property named getReferPrice.
             */
            public void setGetReferPrice(String getReferPrice) {
                this.getReferPrice = getReferPrice;
            }

            private String getEngine_Location() {
                return Engine_Location;
            }

            public void setEngine_Location(String Engine_Location) {
                this.Engine_Location = Engine_Location;
            }

            public String getPerf_FuelCostPer100() {
                return Perf_FuelCostPer100;
            }

            public void setPerf_FuelCostPer100(String Perf_FuelCostPer100) {
                this.Perf_FuelCostPer100 = Perf_FuelCostPer100;
            }

            /**
             * The three market getters are public, so a caller can assemble a date from them. Each
             * may be null independently of the other two.
             */
            public String getCar_MarketYear() {
                return Car_MarketYear;
            }

            public void setCar_MarketYear(String Car_MarketYear) {
                this.Car_MarketYear = Car_MarketYear;
            }

            public String getCar_MarketMonth() {
                return Car_MarketMonth;
            }

            public void setCar_MarketMonth(String Car_MarketMonth) {
                this.Car_MarketMonth = Car_MarketMonth;
            }

            public String getCar_MarketDay() {
                return Car_MarketDay;
            }

            public void setCar_MarketDay(String Car_MarketDay) {
                this.Car_MarketDay = Car_MarketDay;
            }

            private String getEngine_Exhaust() {
                return Engine_Exhaust;
            }

            public void setEngine_Exhaust(String Engine_Exhaust) {
                this.Engine_Exhaust = Engine_Exhaust;
            }

            private String getEngine_CompressRat() {
                return Engine_CompressRat;
            }

            public void setEngine_CompressRat(String Engine_CompressRat) {
                this.Engine_CompressRat = Engine_CompressRat;
            }

            public String getEngine_EGR() {
                return Engine_EGR;
            }

            public void setEngine_EGR(String Engine_EGR) {
                this.Engine_EGR = Engine_EGR;
            }

            private String getEngine_SpTech() {
                return Engine_SpTech;
            }

            public void setEngine_SpTech(String Engine_SpTech) {
                this.Engine_SpTech = Engine_SpTech;
            }

            private String getEngine_AddPressType() {
                return Engine_AddPressType;
            }

            public void setEngine_AddPressType(String Engine_AddPressType) {
                this.Engine_AddPressType = Engine_AddPressType;
            }

            private String getEngine_CylinderMaterial() {
                return Engine_CylinderMaterial;
            }

            public void setEngine_CylinderMaterial(String Engine_CylinderMaterial) {
                this.Engine_CylinderMaterial = Engine_CylinderMaterial;
            }

            public String getEngine_ValveTM() {
                return Engine_ValveTM;
            }

            public void setEngine_ValveTM(String Engine_ValveTM) {
                this.Engine_ValveTM = Engine_ValveTM;
            }

            public String getEngine_ValveVTM() {
                return Engine_ValveVTM;
            }

            public void setEngine_ValveVTM(String Engine_ValveVTM) {
                this.Engine_ValveVTM = Engine_ValveVTM;
            }

            private String getEngine_CylinderDM() {
                return Engine_CylinderDM;
            }

            public void setEngine_CylinderDM(String Engine_CylinderDM) {
                this.Engine_CylinderDM = Engine_CylinderDM;
            }

            private String getEngine_CylinderTMaterial() {
                return Engine_CylinderTMaterial;
            }

            public void setEngine_CylinderTMaterial(String Engine_CylinderTMaterial) {
                this.Engine_CylinderTMaterial = Engine_CylinderTMaterial;
            }

            public String getLane_Departure() {
                return Lane_Departure;
            }

            public void setLane_Departure(String Lane_Departure) {
                this.Lane_Departure = Lane_Departure;
            }

            private String getOutSet_Length() {
                return OutSet_Length;
            }

            public void setOutSet_Length(String OutSet_Length) {
                this.OutSet_Length = OutSet_Length;
            }

            private String getOutSet_Width() {
                return OutSet_Width;
            }

            public void setOutSet_Width(String OutSet_Width) {
                this.OutSet_Width = OutSet_Width;
            }

            private String getOutSet_Height() {
                return OutSet_Height;
            }

            public void setOutSet_Height(String OutSet_Height) {
                this.OutSet_Height = OutSet_Height;
            }

            private String getOutSet_WheelBase() {
                return OutSet_WheelBase;
            }

            public void setOutSet_WheelBase(String OutSet_WheelBase) {
                this.OutSet_WheelBase = OutSet_WheelBase;
            }

            /**
             * Public, unlike the length and width getters above, so this value can be read from
             * other files.
             */
            public String getOutSet_NearCorner() {
                return OutSet_NearCorner;
            }

            public void setOutSet_NearCorner(String OutSet_NearCorner) {
                this.OutSet_NearCorner = OutSet_NearCorner;
            }

            public String getOutSet_AwayCorner() {
                return OutSet_AwayCorner;
            }

            public void setOutSet_AwayCorner(String OutSet_AwayCorner) {
                this.OutSet_AwayCorner = OutSet_AwayCorner;
            }

            public String getOutSet_MinWheelRadius() {
                return OutSet_MinWheelRadius;
            }

            public void setOutSet_MinWheelRadius(String OutSet_MinWheelRadius) {
                this.OutSet_MinWheelRadius = OutSet_MinWheelRadius;
            }

            public String getOutSet_BhangLength() {
                return OutSet_BhangLength;
            }

            public void setOutSet_BhangLength(String OutSet_BhangLength) {
                this.OutSet_BhangLength = OutSet_BhangLength;
            }

            public String getOutSet_FhangLength() {
                return OutSet_FhangLength;
            }

            public void setOutSet_FhangLength(String OutSet_FhangLength) {
                this.OutSet_FhangLength = OutSet_FhangLength;
            }

            public String getOutSet_MinGapFromEarth() {
                return OutSet_MinGapFromEarth;
            }

            public void setOutSet_MinGapFromEarth(String OutSet_MinGapFromEarth) {
                this.OutSet_MinGapFromEarth = OutSet_MinGapFromEarth;
            }

            private String getOutSet_FrontTread() {
                return OutSet_FrontTread;
            }

            public void setOutSet_FrontTread(String OutSet_FrontTread) {
                this.OutSet_FrontTread = OutSet_FrontTread;
            }

            private String getOutSet_BackTread() {
                return OutSet_BackTread;
            }

            public void setOutSet_BackTread(String OutSet_BackTread) {
                this.OutSet_BackTread = OutSet_BackTread;
            }

            public String getBody_TipType() {
                return Body_TipType;
            }

            public void setBody_TipType(String Body_TipType) {
                this.Body_TipType = Body_TipType;
            }

            public String getBody_sailType() {
                return Body_sailType;
            }

            public void setBody_sailType(String Body_sailType) {
                this.Body_sailType = Body_sailType;
            }

            public String getOutStat_AvoidNipHead() {
                return OutStat_AvoidNipHead;
            }

            public void setOutStat_AvoidNipHead(String OutStat_AvoidNipHead) {
                this.OutStat_AvoidNipHead = OutStat_AvoidNipHead;
            }

            public String getOutStat_BBrushSensor() {
                return OutStat_BBrushSensor;
            }

            public void setOutStat_BBrushSensor(String OutStat_BBrushSensor) {
                this.OutStat_BBrushSensor = OutStat_BBrushSensor;
            }

            public String getOutStat_BWindHot() {
                return OutStat_BWindHot;
            }

            public void setOutStat_BWindHot(String OutStat_BWindHot) {
                this.OutStat_BWindHot = OutStat_BWindHot;
            }

            public String getOutStat_BackCurtain() {
                return OutStat_BackCurtain;
            }

            public void setOutStat_BackCurtain(String OutStat_BackCurtain) {
                this.OutStat_BackCurtain = OutStat_BackCurtain;
            }

            /**
             * Private, so OutStat_Besiege can be set from outside but read only within this file.
             */
            private String getOutStat_Besiege() {
                return OutStat_Besiege;
            }

            public void setOutStat_Besiege(String OutStat_Besiege) {
                this.OutStat_Besiege = OutStat_Besiege;
            }

            public String getOutStat_BfogLamp() {
                return OutStat_BfogLamp;
            }

            public void setOutStat_BfogLamp(String OutStat_BfogLamp) {
                this.OutStat_BfogLamp = OutStat_BfogLamp;
            }

            public String getOutStat_Bwindglasstype() {
                return OutStat_Bwindglasstype;
            }

            public void setOutStat_Bwindglasstype(String OutStat_Bwindglasstype) {
                this.OutStat_Bwindglasstype = OutStat_Bwindglasstype;
            }

            public String getOutStat_CarWindow() {
                return OutStat_CarWindow;
            }

            public void setOutStat_CarWindow(String OutStat_CarWindow) {
                this.OutStat_CarWindow = OutStat_CarWindow;
            }

            public String getOutStat_Corneringlights() {
                return OutStat_Corneringlights;
            }

            public void setOutStat_Corneringlights(String OutStat_Corneringlights) {
                this.OutStat_Corneringlights = OutStat_Corneringlights;
            }

            public String getOutStat_DaytimeRunningLights() {
                return OutStat_DaytimeRunningLights;
            }

            public void setOutStat_DaytimeRunningLights(String OutStat_DaytimeRunningLights) {
                this.OutStat_DaytimeRunningLights = OutStat_DaytimeRunningLights;
            }

            public String getOutStat_Doorglasstype() {
                return OutStat_Doorglasstype;
            }

            public void setOutStat_Doorglasstype(String OutStat_Doorglasstype) {
                this.OutStat_Doorglasstype = OutStat_Doorglasstype;
            }

            public String getOutStat_FBrushSensor() {
                return OutStat_FBrushSensor;
            }

            public void setOutStat_FBrushSensor(String OutStat_FBrushSensor) {
                this.OutStat_FBrushSensor = OutStat_FBrushSensor;
            }

            public String getOutStat_FLightAutoClean() {
                return OutStat_FLightAutoClean;
            }

            public void setOutStat_FLightAutoClean(String OutStat_FLightAutoClean) {
                this.OutStat_FLightAutoClean = OutStat_FLightAutoClean;
            }

            public String getOutStat_FLightClose() {
                return OutStat_FLightClose;
            }

            public void setOutStat_FLightClose(String OutStat_FLightClose) {
                this.OutStat_FLightClose = OutStat_FLightClose;
            }

            public String getOutStat_FLightDazzle() {
                return OutStat_FLightDazzle;
            }

            public void setOutStat_FLightDazzle(String OutStat_FLightDazzle) {
                this.OutStat_FLightDazzle = OutStat_FLightDazzle;
            }

            public String getOutStat_FLightDelay() {
                return OutStat_FLightDelay;
            }

            public void setOutStat_FLightDelay(String OutStat_FLightDelay) {
                this.OutStat_FLightDelay = OutStat_FLightDelay;
            }

            public String getOutStat_FLightHeightTune() {
                return OutStat_FLightHeightTune;
            }

            public void setOutStat_FLightHeightTune(String OutStat_FLightHeightTune) {
                this.OutStat_FLightHeightTune = OutStat_FLightHeightTune;
            }

            public String getOutStat_FLightSteer() {
                return OutStat_FLightSteer;
            }

            public void setOutStat_FLightSteer(String OutStat_FLightSteer) {
                this.OutStat_FLightSteer = OutStat_FLightSteer;
            }

            private String getOutStat_InductEmpennage() {
                return OutStat_InductEmpennage;
            }

            public void setOutStat_InductEmpennage(String OutStat_InductEmpennage) {
                this.OutStat_InductEmpennage = OutStat_InductEmpennage;
            }

            public String getOutStat_LEDtaillights() {
                return OutStat_LEDtaillights;
            }

            public void setOutStat_LEDtaillights(String OutStat_LEDtaillights) {
                this.OutStat_LEDtaillights = OutStat_LEDtaillights;
            }

            public String getOutStat_LockCease() {
                return OutStat_LockCease;
            }

            public void setOutStat_LockCease(String OutStat_LockCease) {
                this.OutStat_LockCease = OutStat_LockCease;
            }

            public String getOutStat_FrontLightType() {
                return OutStat_FrontLightType;
            }

            public void setOutStat_FrontLightType(String OutStat_FrontLightType) {
                this.OutStat_FrontLightType = OutStat_FrontLightType;
            }

            private String getOutStat_MirrorSideLight() {
                return OutStat_MirrorSideLight;
            }

            public void setOutStat_MirrorSideLight(String OutStat_MirrorSideLight) {
                this.OutStat_MirrorSideLight = OutStat_MirrorSideLight;
            }

            private String getOutStat_PaintType() {
                return OutStat_PaintType;
            }

            public void setOutStat_PaintType(String OutStat_PaintType) {
                this.OutStat_PaintType = OutStat_PaintType;
            }

            public String getOutStat_PerchStopLight() {
                return OutStat_PerchStopLight;
            }

            public void setOutStat_PerchStopLight(String OutStat_PerchStopLight) {
                this.OutStat_PerchStopLight = OutStat_PerchStopLight;
            }

            public String getOutStat_ReMirrorDazzle() {
                return OutStat_ReMirrorDazzle;
            }

            public void setOutStat_ReMirrorDazzle(String OutStat_ReMirrorDazzle) {
                this.OutStat_ReMirrorDazzle = OutStat_ReMirrorDazzle;
            }

            public String getOutStat_ReMirrorElecTune() {
                return OutStat_ReMirrorElecTune;
            }

            public void setOutStat_ReMirrorElecTune(String OutStat_ReMirrorElecTune) {
                this.OutStat_ReMirrorElecTune = OutStat_ReMirrorElecTune;
            }

            public String getOutStat_ReMirrorFold() {
                return OutStat_ReMirrorFold;
            }

            public void setOutStat_ReMirrorFold(String OutStat_ReMirrorFold) {
                this.OutStat_ReMirrorFold = OutStat_ReMirrorFold;
            }

            public String getOutStat_ReMirrorHot() {
                return OutStat_ReMirrorHot;
            }

            public void setOutStat_ReMirrorHot(String OutStat_ReMirrorHot) {
                this.OutStat_ReMirrorHot = OutStat_ReMirrorHot;
            }

            public String getOutStat_ReMirrormemory() {
                return OutStat_ReMirrormemory;
            }

            public void setOutStat_ReMirrormemory(String OutStat_ReMirrormemory) {
                this.OutStat_ReMirrormemory = OutStat_ReMirrormemory;
            }

            public String getOutStat_SecondRowCurtain() {
                return OutStat_SecondRowCurtain;
            }

            public void setOutStat_SecondRowCurtain(String OutStat_SecondRowCurtain) {
                this.OutStat_SecondRowCurtain = OutStat_SecondRowCurtain;
            }

            public String getOutStat_SideLight() {
                return OutStat_SideLight;
            }

            public void setOutStat_SideLight(String OutStat_SideLight) {
                this.OutStat_SideLight = OutStat_SideLight;
            }

            private String getOutStat_SportsAppearanceKit() {
                return OutStat_SportsAppearanceKit;
            }

            public void setOutStat_SportsAppearanceKit(String OutStat_SportsAppearanceKit) {
                this.OutStat_SportsAppearanceKit = OutStat_SportsAppearanceKit;
            }

            public String getOutStat_Fwindglasstype() {
                return OutStat_Fwindglasstype;
            }

            public void setOutStat_Fwindglasstype(String OutStat_Fwindglasstype) {
                this.OutStat_Fwindglasstype = OutStat_Fwindglasstype;
            }

            public String getOutStat_FfogLamp() {
                return OutStat_FfogLamp;
            }

            public void setOutStat_FfogLamp(String OutStat_FfogLamp) {
                this.OutStat_FfogLamp = OutStat_FfogLamp;
            }

            private String getOutStat_TopSnelf() {
                return OutStat_TopSnelf;
            }

            public void setOutStat_TopSnelf(String OutStat_TopSnelf) {
                this.OutStat_TopSnelf = OutStat_TopSnelf;
            }

            public String getOutStat_UV_InsulatinGlass() {
                return OutStat_UV_InsulatinGlass;
            }

            public void setOutStat_UV_InsulatinGlass(String OutStat_UV_InsulatinGlass) {
                this.OutStat_UV_InsulatinGlass = OutStat_UV_InsulatinGlass;
            }

            public String getOutStat_atmosphereLight() {
                return OutStat_atmosphereLight;
            }

            public void setOutStat_atmosphereLight(String OutStat_atmosphereLight) {
                this.OutStat_atmosphereLight = OutStat_atmosphereLight;
            }

            public String getOutStat_luggageLight() {
                return OutStat_luggageLight;
            }

            public void setOutStat_luggageLight(String OutStat_luggageLight) {
                this.OutStat_luggageLight = OutStat_luggageLight;
            }

            /**
             * Private, so other files get colour data only through getCarColorList.
             */
            private String getOutStat_BodyColor() {
                return OutStat_BodyColor;
            }

            public void setOutStat_BodyColor(String OutStat_BodyColor) {
                this.OutStat_BodyColor = OutStat_BodyColor;
            }

            public String getInset_BaggageWidth() {
                return Inset_BaggageWidth;
            }

            public void setInset_BaggageWidth(String Inset_BaggageWidth) {
                this.Inset_BaggageWidth = Inset_BaggageWidth;
            }

            public String getInset_BaggageHeight() {
                return Inset_BaggageHeight;
            }

            public void setInset_BaggageHeight(String Inset_BaggageHeight) {
                this.Inset_BaggageHeight = Inset_BaggageHeight;
            }

            public String getInset_BaggageDepth() {
                return Inset_BaggageDepth;
            }

            public void setInset_BaggageDepth(String Inset_BaggageDepth) {
                this.Inset_BaggageDepth = Inset_BaggageDepth;
            }

            public String getInset_BaggageMWidth() {
                return Inset_BaggageMWidth;
            }

            public void setInset_BaggageMWidth(String Inset_BaggageMWidth) {
                this.Inset_BaggageMWidth = Inset_BaggageMWidth;
            }

            /**
             * Returns Inset_TrunkCapacityE only, with no fallback to Inset_TrunkCapacity when it
             * is null.
             */
            public String getInset_TrunkCapacityE() {
                return Inset_TrunkCapacityE;
            }

            public void setInset_TrunkCapacityE(String Inset_TrunkCapacityE) {
                this.Inset_TrunkCapacityE = Inset_TrunkCapacityE;
            }

            public String getInset_TrunkCapacity() {
                return Inset_TrunkCapacity;
            }

            public void setInset_TrunkCapacity(String Inset_TrunkCapacity) {
                this.Inset_TrunkCapacity = Inset_TrunkCapacity;
            }

            public String getInset_FjianSpace() {
                return Inset_FjianSpace;
            }

            public void setInset_FjianSpace(String Inset_FjianSpace) {
                this.Inset_FjianSpace = Inset_FjianSpace;
            }

            public String getInset_BjianSpace() {
                return Inset_BjianSpace;
            }

            public void setInset_BjianSpace(String Inset_BjianSpace) {
                this.Inset_BjianSpace = Inset_BjianSpace;
            }

            public String getInset_BheadSpace() {
                return Inset_BheadSpace;
            }

            public void setInset_BheadSpace(String Inset_BheadSpace) {
                this.Inset_BheadSpace = Inset_BheadSpace;
            }

            public String getInset_FheadSpace() {
                return Inset_FheadSpace;
            }

            public void setInset_FheadSpace(String Inset_FheadSpace) {
                this.Inset_FheadSpace = Inset_FheadSpace;
            }

            public String getInset_FFootSpace() {
                return Inset_FFootSpace;
            }

            public void setInset_FFootSpace(String Inset_FFootSpace) {
                this.Inset_FFootSpace = Inset_FFootSpace;
            }

            public String getInset_BFootSpace() {
                return Inset_BFootSpace;
            }

            public void setInset_BFootSpace(String Inset_BFootSpace) {
                this.Inset_BFootSpace = Inset_BFootSpace;
            }

            public String getInset_ThirdJSpace() {
                return Inset_ThirdJSpace;
            }

            public void setInset_ThirdJSpace(String Inset_ThirdJSpace) {
                this.Inset_ThirdJSpace = Inset_ThirdJSpace;
            }

            public String getInset_ThirdHeight() {
                return Inset_ThirdHeight;
            }

            public void setInset_ThirdHeight(String Inset_ThirdHeight) {
                this.Inset_ThirdHeight = Inset_ThirdHeight;
            }

            public String getInset_ThirdFootSpace() {
                return Inset_ThirdFootSpace;
            }

            public void setInset_ThirdFootSpace(String Inset_ThirdFootSpace) {
                this.Inset_ThirdFootSpace = Inset_ThirdFootSpace;
            }

            public String getInset_BackUpwidth() {
                return Inset_BackUpwidth;
            }

            public void setInset_BackUpwidth(String Inset_BackUpwidth) {
                this.Inset_BackUpwidth = Inset_BackUpwidth;
            }

            public String getInset_BackUpheight() {
                return Inset_BackUpheight;
            }

            public void setInset_BackUpheight(String Inset_BackUpheight) {
                this.Inset_BackUpheight = Inset_BackUpheight;
            }

            public String getInset_BackUpOpenType() {
                return Inset_BackUpOpenType;
            }

            public void setInset_BackUpOpenType(String Inset_BackUpOpenType) {
                this.Inset_BackUpOpenType = Inset_BackUpOpenType;
            }

            /**
             * Returns the up-and-down steering value only. The left-and-right value has its own
             * getter, which has no InStat_ prefix.
             */
            public String getInStat_SteeringAdjustmentUpAndDown() {
                return InStat_SteeringAdjustmentUpAndDown;
            }

            public void setInStat_SteeringAdjustmentUpAndDown(String InStat_SteeringAdjustmentUpAndDown) {
                this.InStat_SteeringAdjustmentUpAndDown = InStat_SteeringAdjustmentUpAndDown;
            }

            public String getInStat_SteerMaterial() {
                return InStat_SteerMaterial;
            }

            public void setInStat_SteerMaterial(String InStat_SteerMaterial) {
                this.InStat_SteerMaterial = InStat_SteerMaterial;
            }

            /**
             * Reads InStat_MultiFuncSteer. setInStat_MultiFuncsSteer writes a different field, so
             * a value set there does not appear here.
             */
            public String getInStat_MultiFuncSteer() {
                return InStat_MultiFuncSteer;
            }

            public void setInStat_MultiFuncSteer(String InStat_MultiFuncSteer) {
                this.InStat_MultiFuncSteer = InStat_MultiFuncSteer;
            }

            public String getInStat_SteerTuneDirection() {
                return InStat_SteerTuneDirection;
            }

            public void setInStat_SteerTuneDirection(String InStat_SteerTuneDirection) {
                this.InStat_SteerTuneDirection = InStat_SteerTuneDirection;
            }

            public String getInStat_ElectricSeatMemory() {
                return InStat_ElectricSeatMemory;
            }

            public void setInStat_ElectricSeatMemory(String InStat_ElectricSeatMemory) {
                this.InStat_ElectricSeatMemory = InStat_ElectricSeatMemory;
            }

            public String getInStat_SeatMaterial() {
                return InStat_SeatMaterial;
            }

            public void setInStat_SeatMaterial(String InStat_SeatMaterial) {
                this.InStat_SeatMaterial = InStat_SeatMaterial;
            }

            public String getInStat_SportSeat() {
                return InStat_SportSeat;
            }

            public void setInStat_SportSeat(String InStat_SportSeat) {
                this.InStat_SportSeat = InStat_SportSeat;
            }

            public String getInStat_SeatHeat() {
                return InStat_SeatHeat;
            }

            public void setInStat_SeatHeat(String InStat_SeatHeat) {
                this.InStat_SeatHeat = InStat_SeatHeat;
            }

            public String getInStat_FSeatPillowA() {
                return InStat_FSeatPillowA;
            }

            public void setInStat_FSeatPillowA(String InStat_FSeatPillowA) {
                this.InStat_FSeatPillowA = InStat_FSeatPillowA;
            }

            public String getInStat_BSeatPillowA() {
                return InStat_BSeatPillowA;
            }

            public void setInStat_BSeatPillowA(String InStat_BSeatPillowA) {
                this.InStat_BSeatPillowA = InStat_BSeatPillowA;
            }

            public String getInStat_SteerRange() {
                return InStat_SteerRange;
            }

            public void setInStat_SteerRange(String InStat_SteerRange) {
                this.InStat_SteerRange = InStat_SteerRange;
            }

            /**
             * Returns the DA variant only; getInStat_DSeatTuneType reads a different field.
             */
            public String getInStat_DASeatTuneType() {
                return InStat_DASeatTuneType;
            }

            public void setInStat_DASeatTuneType(String InStat_DASeatTuneType) {
                this.InStat_DASeatTuneType = InStat_DASeatTuneType;
            }

            public String getInStat_DASeatTuneDirection() {
                return InStat_DASeatTuneDirection;
            }

            public void setInStat_DASeatTuneDirection(String InStat_DASeatTuneDirection) {
                this.InStat_DASeatTuneDirection = InStat_DASeatTuneDirection;
            }

            public String getInStat_BCenterArmrest() {
                return InStat_BCenterArmrest;
            }

            public void setInStat_BCenterArmrest(String InStat_BCenterArmrest) {
                this.InStat_BCenterArmrest = InStat_BCenterArmrest;
            }

            public String getInStat_ChildSeatFix() {
                return InStat_ChildSeatFix;
            }

            public void setInStat_ChildSeatFix(String InStat_ChildSeatFix) {
                this.InStat_ChildSeatFix = InStat_ChildSeatFix;
            }

            public String getInStat_AirCondPollenFilter() {
                return InStat_AirCondPollenFilter;
            }

            public void setInStat_AirCondPollenFilter(String InStat_AirCondPollenFilter) {
                this.InStat_AirCondPollenFilter = InStat_AirCondPollenFilter;
            }

            public String getInStat_carFridge() {
                return InStat_carFridge;
            }

            public void setInStat_carFridge(String InStat_carFridge) {
                this.InStat_carFridge = InStat_carFridge;
            }

            public String getInStat_BEscreen() {
                return InStat_BEscreen;
            }

            public void setInStat_BEscreen(String InStat_BEscreen) {
                this.InStat_BEscreen = InStat_BEscreen;
            }

            public String getInStat_FCenterArmrest() {
                return InStat_FCenterArmrest;
            }

            public void setInStat_FCenterArmrest(String InStat_FCenterArmrest) {
                this.InStat_FCenterArmrest = InStat_FCenterArmrest;
            }

            public String getInStat_HumidityTune() {
                return InStat_HumidityTune;
            }

            public void setInStat_HumidityTune(String InStat_HumidityTune) {
                this.InStat_HumidityTune = InStat_HumidityTune;
            }

            public String getInStat_ClothesHook() {
                return InStat_ClothesHook;
            }

            public void setInStat_ClothesHook(String InStat_ClothesHook) {
                this.InStat_ClothesHook = InStat_ClothesHook;
            }

            public String getInStat_AdjustableShoulderSupport() {
                return InStat_AdjustableShoulderSupport;
            }

            public void setInStat_AdjustableShoulderSupport(String InStat_AdjustableShoulderSupport) {
                this.InStat_AdjustableShoulderSupport = InStat_AdjustableShoulderSupport;
            }

            public String getInStat_UphillAuxiliary() {
                return InStat_UphillAuxiliary;
            }

            public void setInStat_UphillAuxiliary(String InStat_UphillAuxiliary) {
                this.InStat_UphillAuxiliary = InStat_UphillAuxiliary;
            }

            public String getInStat_MP3Player() {
                return InStat_MP3Player;
            }

            public void setInStat_MP3Player(String InStat_MP3Player) {
                this.InStat_MP3Player = InStat_MP3Player;
            }

            public String getInStat_DVDPlayer() {
                return InStat_DVDPlayer;
            }

            public void setInStat_DVDPlayer(String InStat_DVDPlayer) {
                this.InStat_DVDPlayer = InStat_DVDPlayer;
            }

            public String getInStat_HDC() {
                return InStat_HDC;
            }

            public void setInStat_HDC(String InStat_HDC) {
                this.InStat_HDC = InStat_HDC;
            }

            public String getInStat_TrunkType() {
                return InStat_TrunkType;
            }

            public void setInStat_TrunkType(String InStat_TrunkType) {
                this.InStat_TrunkType = InStat_TrunkType;
            }

            public String getInStat_Tel() {
                return InStat_Tel;
            }

            public void setInStat_Tel(String InStat_Tel) {
                this.InStat_Tel = InStat_Tel;
            }

            public String getInStat_Bluetooth() {
                return InStat_Bluetooth;
            }

            public void setInStat_Bluetooth(String InStat_Bluetooth) {
                this.InStat_Bluetooth = InStat_Bluetooth;
            }

            public String getInStat_3rdRowSeats() {
                return InStat_3rdRowSeats;
            }

            public void setInStat_3rdRowSeats(String InStat_3rdRowSeats) {
                this.InStat_3rdRowSeats = InStat_3rdRowSeats;
            }

            public String getInStat_Video() {
                return InStat_Video;
            }

            public void setInStat_Video(String InStat_Video) {
                this.InStat_Video = InStat_Video;
            }

            public String getInStat_Automaticcruise() {
                return InStat_Automaticcruise;
            }

            public void setInStat_Automaticcruise(String InStat_Automaticcruise) {
                this.InStat_Automaticcruise = InStat_Automaticcruise;
            }

            public String getInStat_blindspotdetection() {
                return InStat_blindspotdetection;
            }

            public void setInStat_blindspotdetection(String InStat_blindspotdetection) {
                this.InStat_blindspotdetection = InStat_blindspotdetection;
            }

            public String getInStat_12VPower() {
                return InStat_12VPower;
            }

            public void setInStat_12VPower(String InStat_12VPower) {
                this.InStat_12VPower = InStat_12VPower;
            }

            public String getInStat_AIgnitionSys() {
                return InStat_AIgnitionSys;
            }

            public void setInStat_AIgnitionSys(String InStat_AIgnitionSys) {
                this.InStat_AIgnitionSys = InStat_AIgnitionSys;
            }

            public String getInStat_WireLink() {
                return InStat_WireLink;
            }

            public void setInStat_WireLink(String InStat_WireLink) {
                this.InStat_WireLink = InStat_WireLink;
            }

            public String getInStat_FaceMirror() {
                return InStat_FaceMirror;
            }

            public void setInStat_FaceMirror(String InStat_FaceMirror) {
                this.InStat_FaceMirror = InStat_FaceMirror;
            }

            public String getInStat_GPS() {
                return InStat_GPS;
            }

            public void setInStat_GPS(String InStat_GPS) {
                this.InStat_GPS = InStat_GPS;
            }

            public String getInStat_Radio() {
                return InStat_Radio;
            }

            public void setInStat_Radio(String InStat_Radio) {
                this.InStat_Radio = InStat_Radio;
            }

            public String getInStat_FCarShelf() {
                return InStat_FCarShelf;
            }

            public void setInStat_FCarShelf(String InStat_FCarShelf) {
                this.InStat_FCarShelf = InStat_FCarShelf;
            }

            public String getInStat_BCarShelf() {
                return InStat_BCarShelf;
            }

            public void setInStat_BCarShelf(String InStat_BCarShelf) {
                this.InStat_BCarShelf = InStat_BCarShelf;
            }

            public String getInStat_Cassette() {
                return InStat_Cassette;
            }

            public void setInStat_Cassette(String InStat_Cassette) {
                this.InStat_Cassette = InStat_Cassette;
            }

            public String getInStat_DVDNum() {
                return InStat_DVDNum;
            }

            public void setInStat_DVDNum(String InStat_DVDNum) {
                this.InStat_DVDNum = InStat_DVDNum;
            }

            public String getInStat_CDNum() {
                return InStat_CDNum;
            }

            public void setInStat_CDNum(String InStat_CDNum) {
                this.InStat_CDNum = InStat_CDNum;
            }

            public String getInStat_Rckey() {
                return InStat_Rckey;
            }

            public void setInStat_Rckey(String InStat_Rckey) {
                this.InStat_Rckey = InStat_Rckey;
            }

            public String getInStat_ChildLock() {
                return InStat_ChildLock;
            }

            public void setInStat_ChildLock(String InStat_ChildLock) {
                this.InStat_ChildLock = InStat_ChildLock;
            }

            public String getInStat_OilWarn() {
                return InStat_OilWarn;
            }

            public void setInStat_OilWarn(String InStat_OilWarn) {
                this.InStat_OilWarn = InStat_OilWarn;
            }

            public String getInStat_CenterBox() {
                return InStat_CenterBox;
            }

            public void setInStat_CenterBox(String InStat_CenterBox) {
                this.InStat_CenterBox = InStat_CenterBox;
            }

            public String getInStat_AudioFormatSupport() {
                return InStat_AudioFormatSupport;
            }

            public void setInStat_AudioFormatSupport(String InStat_AudioFormatSupport) {
                this.InStat_AudioFormatSupport = InStat_AudioFormatSupport;
            }

            public String getInStat_CenterControlLock() {
                return InStat_CenterControlLock;
            }

            public void setInStat_CenterControlLock(String InStat_CenterControlLock) {
                this.InStat_CenterControlLock = InStat_CenterControlLock;
            }

            public String getInStat_SeatColor() {
                return InStat_SeatColor;
            }

            public void setInStat_SeatColor(String InStat_SeatColor) {
                this.InStat_SeatColor = InStat_SeatColor;
            }

            public String getInStat_DSeatTuneType() {
                return InStat_DSeatTuneType;
            }

            public void setInStat_DSeatTuneType(String InStat_DSeatTuneType) {
                this.InStat_DSeatTuneType = InStat_DSeatTuneType;
            }

            public String getInStat_BAirCSystem() {
                return InStat_BAirCSystem;
            }

            public void setInStat_BAirCSystem(String InStat_BAirCSystem) {
                this.InStat_BAirCSystem = InStat_BAirCSystem;
            }

            public String getInStat_leakAirNum() {
                return InStat_leakAirNum;
            }

            public void setInStat_leakAirNum(String InStat_leakAirNum) {
                this.InStat_leakAirNum = InStat_leakAirNum;
            }

            public String getInStat_BleakAirNum() {
                return InStat_BleakAirNum;
            }

            public void setInStat_BleakAirNum(String InStat_BleakAirNum) {
                this.InStat_BleakAirNum = InStat_BleakAirNum;
            }

            public String getSafe_CentralLock() {
                return Safe_CentralLock;
            }

            public void setSafe_CentralLock(String Safe_CentralLock) {
                this.Safe_CentralLock = Safe_CentralLock;
            }

            public String getSafe_DriverGasBag() {
                return Safe_DriverGasBag;
            }

            public void setSafe_DriverGasBag(String Safe_DriverGasBag) {
                this.Safe_DriverGasBag = Safe_DriverGasBag;
            }

            public String getSafe_SGasbagShrink() {
                return Safe_SGasbagShrink;
            }

            public void setSafe_SGasbagShrink(String Safe_SGasbagShrink) {
                this.Safe_SGasbagShrink = Safe_SGasbagShrink;
            }

            public String getSafe_BheadGasbag() {
                return Safe_BheadGasbag;
            }

            public void setSafe_BheadGasbag(String Safe_BheadGasbag) {
                this.Safe_BheadGasbag = Safe_BheadGasbag;
            }

            public String getSafe_ShrinkFootBrake() {
                return Safe_ShrinkFootBrake;
            }

            public void setSafe_ShrinkFootBrake(String Safe_ShrinkFootBrake) {
                this.Safe_ShrinkFootBrake = Safe_ShrinkFootBrake;
            }

            public String getSafe_SubDriverGasBag() {
                return Safe_SubDriverGasBag;
            }

            public void setSafe_SubDriverGasBag(String Safe_SubDriverGasBag) {
                this.Safe_SubDriverGasBag = Safe_SubDriverGasBag;
            }

            public String getSafe_BsadGasbag() {
                return Safe_BsadGasbag;
            }

            public void setSafe_BsadGasbag(String Safe_BsadGasbag) {
                this.Safe_BsadGasbag = Safe_BsadGasbag;
            }

            public String getSafe_BeltPosTune() {
                return Safe_BeltPosTune;
            }

            public void setSafe_BeltPosTune(String Safe_BeltPosTune) {
                this.Safe_BeltPosTune = Safe_BeltPosTune;
            }

            public String getSafe_EBA() {
                return Safe_EBA;
            }

            public void setSafe_EBA(String Safe_EBA) {
                this.Safe_EBA = Safe_EBA;
            }

            public String getSafe_EBD() {
                return Safe_EBD;
            }

            public void setSafe_EBD(String Safe_EBD) {
                this.Safe_EBD = Safe_EBD;
            }

            public String getSafe_ESP() {
                return Safe_ESP;
            }

            public void setSafe_ESP(String Safe_ESP) {
                this.Safe_ESP = Safe_ESP;
            }

            public String getSafe_ASR() {
                return Safe_ASR;
            }

            public void setSafe_ASR(String Safe_ASR) {
                this.Safe_ASR = Safe_ASR;
            }

            public String getSafe_ABS() {
                return Safe_ABS;
            }

            public void setSafe_ABS(String Safe_ABS) {
                this.Safe_ABS = Safe_ABS;
            }

            public String getSafe_KneeGasBag() {
                return Safe_KneeGasBag;
            }

            public void setSafe_KneeGasBag(String Safe_KneeGasBag) {
                this.Safe_KneeGasBag = Safe_KneeGasBag;
            }

            /**
             * A public UnderPan_ getter placed among the Safe_ methods; its placement has no
             * effect on behaviour.
             */
            public String getUnderPan_DSC() {
                return UnderPan_DSC;
            }

            public void setUnderPan_DSC(String UnderPan_DSC) {
                this.UnderPan_DSC = UnderPan_DSC;
            }

            public String getUnderPan_TyrePressureWatcher() {
                return UnderPan_TyrePressureWatcher;
            }

            public void setUnderPan_TyrePressureWatcher(String UnderPan_TyrePressureWatcher) {
                this.UnderPan_TyrePressureWatcher = UnderPan_TyrePressureWatcher;
            }

            public String getSafe_VATS() {
                return Safe_VATS;
            }

            public void setSafe_VATS(String Safe_VATS) {
                this.Safe_VATS = Safe_VATS;
            }

            public String getSafe_FsadGasbag() {
                return Safe_FsadGasbag;
            }

            public void setSafe_FsadGasbag(String Safe_FsadGasbag) {
                this.Safe_FsadGasbag = Safe_FsadGasbag;
            }

            public String getSafe_FheadGasbag() {
                return Safe_FheadGasbag;
            }

            public void setSafe_FheadGasbag(String Safe_FheadGasbag) {
                this.Safe_FheadGasbag = Safe_FheadGasbag;
            }

            public String getSafe_BackBelt() {
                return Safe_BackBelt;
            }

            public void setSafe_BackBelt(String Safe_BackBelt) {
                this.Safe_BackBelt = Safe_BackBelt;
            }

            public String getSafe_ABD() {
                return Safe_ABD;
            }

            public void setSafe_ABD(String Safe_ABD) {
                this.Safe_ABD = Safe_ABD;
            }

            public String getSafe_BeltReminder() {
                return Safe_BeltReminder;
            }

            public void setSafe_BeltReminder(String Safe_BeltReminder) {
                this.Safe_BeltReminder = Safe_BeltReminder;
            }

            public String getSafe_DoorAvoidHamCL() {
                return Safe_DoorAvoidHamCL;
            }

            public void setSafe_DoorAvoidHamCL(String Safe_DoorAvoidHamCL) {
                this.Safe_DoorAvoidHamCL = Safe_DoorAvoidHamCL;
            }

            public String getSafe_TCS() {
                return Safe_TCS;
            }

            public void setSafe_TCS(String Safe_TCS) {
                this.Safe_TCS = Safe_TCS;
            }

            public String getSafe_Other() {
                return Safe_Other;
            }

            public void setSafe_Other(String Safe_Other) {
                this.Safe_Other = Safe_Other;
            }

            public String getSafe_BackthreespotBelt() {
                return Safe_BackthreespotBelt;
            }

            public void setSafe_BackthreespotBelt(String Safe_BackthreespotBelt) {
                this.Safe_BackthreespotBelt = Safe_BackthreespotBelt;
            }

            /**
             * Private, while getEngine_MaxSpeed is public. The two speeds are unrelated fields.
             */
            private String getPerf_MaxSpeed() {
                return Perf_MaxSpeed;
            }

            public void setPerf_MaxSpeed(String Perf_MaxSpeed) {
                this.Perf_MaxSpeed = Perf_MaxSpeed;
            }

            public String getPerf_BrakeGap() {
                return Perf_BrakeGap;
            }

            public void setPerf_BrakeGap(String Perf_BrakeGap) {
                this.Perf_BrakeGap = Perf_BrakeGap;
            }

            public String getPerf_FEaxleWeight() {
                return Perf_FEaxleWeight;
            }

            public void setPerf_FEaxleWeight(String Perf_FEaxleWeight) {
                this.Perf_FEaxleWeight = Perf_FEaxleWeight;
            }

            public String getPerf_BEaxleWeight() {
                return Perf_BEaxleWeight;
            }

            public void setPerf_BEaxleWeight(String Perf_BEaxleWeight) {
                this.Perf_BEaxleWeight = Perf_BEaxleWeight;
            }

            public String getPerf_TotalWeight() {
                return Perf_TotalWeight;
            }

            public void setPerf_TotalWeight(String Perf_TotalWeight) {
                this.Perf_TotalWeight = Perf_TotalWeight;
            }

            public String getPerf_MaxClimbDegree() {
                return Perf_MaxClimbDegree;
            }

            public void setPerf_MaxClimbDegree(String Perf_MaxClimbDegree) {
                this.Perf_MaxClimbDegree = Perf_MaxClimbDegree;
            }

            public String getPerf_MaxClimbDegreeValue() {
                return Perf_MaxClimbDegreeValue;
            }

            public void setPerf_MaxClimbDegreeValue(String Perf_MaxClimbDegreeValue) {
                this.Perf_MaxClimbDegreeValue = Perf_MaxClimbDegreeValue;
            }

            private String getPerf_Seatscope() {
                return Perf_Seatscope;
            }

            public void setPerf_Seatscope(String Perf_Seatscope) {
                this.Perf_Seatscope = Perf_Seatscope;
            }

            public String getPerf_Tonnage() {
                return Perf_Tonnage;
            }

            public void setPerf_Tonnage(String Perf_Tonnage) {
                this.Perf_Tonnage = Perf_Tonnage;
            }

            public String getPerf_ElecLimitSpeed() {
                return Perf_ElecLimitSpeed;
            }

            public void setPerf_ElecLimitSpeed(String Perf_ElecLimitSpeed) {
                this.Perf_ElecLimitSpeed = Perf_ElecLimitSpeed;
            }

            public String getPerf_AveSpeedNoise() {
                return Perf_AveSpeedNoise;
            }

            public void setPerf_AveSpeedNoise(String Perf_AveSpeedNoise) {
                this.Perf_AveSpeedNoise = Perf_AveSpeedNoise;
            }

            public String getPerf_SlackSpeedNoise() {
                return Perf_SlackSpeedNoise;
            }

            public void setPerf_SlackSpeedNoise(String Perf_SlackSpeedNoise) {
                this.Perf_SlackSpeedNoise = Perf_SlackSpeedNoise;
            }

            public String getPerf_MaxPaddleDepth() {
                return Perf_MaxPaddleDepth;
            }

            public void setPerf_MaxPaddleDepth(String Perf_MaxPaddleDepth) {
                this.Perf_MaxPaddleDepth = Perf_MaxPaddleDepth;
            }

            public String getPerf_MeasuredAcceleration() {
                return Perf_MeasuredAcceleration;
            }

            public void setPerf_MeasuredAcceleration(String Perf_MeasuredAcceleration) {
                this.Perf_MeasuredAcceleration = Perf_MeasuredAcceleration;
            }

            public String getPerf_WindBlock() {
                return Perf_WindBlock;
            }

            public void setPerf_WindBlock(String Perf_WindBlock) {
                this.Perf_WindBlock = Perf_WindBlock;
            }

            public String getUnderPan_FrontRimStandard() {
                return UnderPan_FrontRimStandard;
            }

            public void setUnderPan_FrontRimStandard(String UnderPan_FrontRimStandard) {
                this.UnderPan_FrontRimStandard = UnderPan_FrontRimStandard;
            }

            public String getUnderPan_RearRimStandard() {
                return UnderPan_RearRimStandard;
            }

            public void setUnderPan_RearRimStandard(String UnderPan_RearRimStandard) {
                this.UnderPan_RearRimStandard = UnderPan_RearRimStandard;
            }

            public String getUnderPan_FrontTyreStandard() {
                return UnderPan_FrontTyreStandard;
            }

            public void setUnderPan_FrontTyreStandard(String UnderPan_FrontTyreStandard) {
                this.UnderPan_FrontTyreStandard = UnderPan_FrontTyreStandard;
            }

            public String getUnderPan_RearTyreStandard() {
                return UnderPan_RearTyreStandard;
            }

            public void setUnderPan_RearTyreStandard(String UnderPan_RearTyreStandard) {
                this.UnderPan_RearTyreStandard = UnderPan_RearTyreStandard;
            }

            private String getUnderPan_SpareWheelStandard() {
                return UnderPan_SpareWheelStandard;
            }

            public void setUnderPan_SpareWheelStandard(String UnderPan_SpareWheelStandard) {
                this.UnderPan_SpareWheelStandard = UnderPan_SpareWheelStandard;
            }

            /**
             * Private. The lowercase transmission field has its own private getter, and neither
             * reads the other.
             */
            private String getUnderPan_TransmissionType() {
                return UnderPan_TransmissionType;
            }

            public void setUnderPan_TransmissionType(String UnderPan_TransmissionType) {
                this.UnderPan_TransmissionType = UnderPan_TransmissionType;
            }

            public String getUnderPan_FrontBrakeType() {
                return UnderPan_FrontBrakeType;
            }

            public void setUnderPan_FrontBrakeType(String UnderPan_FrontBrakeType) {
                this.UnderPan_FrontBrakeType = UnderPan_FrontBrakeType;
            }

            public String getUnderPan_RearBrakeType() {
                return UnderPan_RearBrakeType;
            }

            public void setUnderPan_RearBrakeType(String UnderPan_RearBrakeType) {
                this.UnderPan_RearBrakeType = UnderPan_RearBrakeType;
            }

            public String getUnderPan_ParkingBrake() {
                return UnderPan_ParkingBrake;
            }

            public void setUnderPan_ParkingBrake(String UnderPan_ParkingBrake) {
                this.UnderPan_ParkingBrake = UnderPan_ParkingBrake;
            }

            public String getUnderPan_FrontSuspensionType() {
                return UnderPan_FrontSuspensionType;
            }

            public void setUnderPan_FrontSuspensionType(String UnderPan_FrontSuspensionType) {
                this.UnderPan_FrontSuspensionType = UnderPan_FrontSuspensionType;
            }

            public String getUnderPan_RearSuspensionType() {
                return UnderPan_RearSuspensionType;
            }

            public void setUnderPan_RearSuspensionType(String UnderPan_RearSuspensionType) {
                this.UnderPan_RearSuspensionType = UnderPan_RearSuspensionType;
            }

            public String getUnderPan_RRadar() {
                return UnderPan_RRadar;
            }

            public void setUnderPan_RRadar(String UnderPan_RRadar) {
                this.UnderPan_RRadar = UnderPan_RRadar;
            }

            public String getUnderPan_RImage() {
                return UnderPan_RImage;
            }

            public void setUnderPan_RImage(String UnderPan_RImage) {
                this.UnderPan_RImage = UnderPan_RImage;
            }

            public String getUnderPan_ReductionRatio() {
                return UnderPan_ReductionRatio;
            }

            public void setUnderPan_ReductionRatio(String UnderPan_ReductionRatio) {
                this.UnderPan_ReductionRatio = UnderPan_ReductionRatio;
            }

            public String getUnderPan_Airmatic() {
                return UnderPan_Airmatic;
            }

            public void setUnderPan_Airmatic(String UnderPan_Airmatic) {
                this.UnderPan_Airmatic = UnderPan_Airmatic;
            }

            private String getUnderPan_ForwardGearNum() {
                return UnderPan_ForwardGearNum;
            }

            public void setUnderPan_ForwardGearNum(String UnderPan_ForwardGearNum) {
                this.UnderPan_ForwardGearNum = UnderPan_ForwardGearNum;
            }

            public String getUnderPan_CentralDiffLock() {
                return UnderPan_CentralDiffLock;
            }

            public void setUnderPan_CentralDiffLock(String UnderPan_CentralDiffLock) {
                this.UnderPan_CentralDiffLock = UnderPan_CentralDiffLock;
            }

            public String getUnderPan_DriveAsistTurn() {
                return UnderPan_DriveAsistTurn;
            }

            public void setUnderPan_DriveAsistTurn(String UnderPan_DriveAsistTurn) {
                this.UnderPan_DriveAsistTurn = UnderPan_DriveAsistTurn;
            }

            public String getUnderPan_ActiveSteeringSystem() {
                return UnderPan_ActiveSteeringSystem;
            }

            public void setUnderPan_ActiveSteeringSystem(String UnderPan_ActiveSteeringSystem) {
                this.UnderPan_ActiveSteeringSystem = UnderPan_ActiveSteeringSystem;
            }

            public String getUnderPan_TransferCaseType() {
                return UnderPan_TransferCaseType;
            }

            public void setUnderPan_TransferCaseType(String UnderPan_TransferCaseType) {
                this.UnderPan_TransferCaseType = UnderPan_TransferCaseType;
            }

            public String getUnderPan_TransferCaseGearNum() {
                return UnderPan_TransferCaseGearNum;
            }

            public void setUnderPan_TransferCaseGearNum(String UnderPan_TransferCaseGearNum) {
                this.UnderPan_TransferCaseGearNum = UnderPan_TransferCaseGearNum;
            }

            public String getUnderPan_TransferCaseControl() {
                return UnderPan_TransferCaseControl;
            }

            public void setUnderPan_TransferCaseControl(String UnderPan_TransferCaseControl) {
                this.UnderPan_TransferCaseControl = UnderPan_TransferCaseControl;
            }

            public String getUnderPan_FrontAxleDiffLock() {
                return UnderPan_FrontAxleDiffLock;
            }

            public void setUnderPan_FrontAxleDiffLock(String UnderPan_FrontAxleDiffLock) {
                this.UnderPan_FrontAxleDiffLock = UnderPan_FrontAxleDiffLock;
            }

            public String getUnderPan_RearAxleDiffLock() {
                return UnderPan_RearAxleDiffLock;
            }

            public void setUnderPan_RearAxleDiffLock(String UnderPan_RearAxleDiffLock) {
                this.UnderPan_RearAxleDiffLock = UnderPan_RearAxleDiffLock;
            }

            public String getUnderPan_ZeroPressureDrive() {
                return UnderPan_ZeroPressureDrive;
            }

            public void setUnderPan_ZeroPressureDrive(String UnderPan_ZeroPressureDrive) {
                this.UnderPan_ZeroPressureDrive = UnderPan_ZeroPressureDrive;
            }

            public String getUnderPan_Startandstopsystem() {
                return UnderPan_Startandstopsystem;
            }

            public void setUnderPan_Startandstopsystem(String UnderPan_Startandstopsystem) {
                this.UnderPan_Startandstopsystem = UnderPan_Startandstopsystem;
            }

            public String getUnderPan_RedirectorType() {
                return UnderPan_RedirectorType;
            }

            public void setUnderPan_RedirectorType(String UnderPan_RedirectorType) {
                this.UnderPan_RedirectorType = UnderPan_RedirectorType;
            }

            private String getUnderPan_SpareWheelPosition() {
                return UnderPan_SpareWheelPosition;
            }

            public void setUnderPan_SpareWheelPosition(String UnderPan_SpareWheelPosition) {
                this.UnderPan_SpareWheelPosition = UnderPan_SpareWheelPosition;
            }

            public String getUnderPan_GearChangePosition() {
                return UnderPan_GearChangePosition;
            }

            public void setUnderPan_GearChangePosition(String UnderPan_GearChangePosition) {
                this.UnderPan_GearChangePosition = UnderPan_GearChangePosition;
            }

            public String getUnderPan_AsistTurnTune() {
                return UnderPan_AsistTurnTune;
            }

            public void setUnderPan_AsistTurnTune(String UnderPan_AsistTurnTune) {
                this.UnderPan_AsistTurnTune = UnderPan_AsistTurnTune;
            }

            public String getUnderPan_turnShrink() {
                return UnderPan_turnShrink;
            }

            public void setUnderPan_turnShrink(String UnderPan_turnShrink) {
                this.UnderPan_turnShrink = UnderPan_turnShrink;
            }

            public String getUnderPan_RimMaterial() {
                return UnderPan_RimMaterial;
            }

            public void setUnderPan_RimMaterial(String UnderPan_RimMaterial) {
                this.UnderPan_RimMaterial = UnderPan_RimMaterial;
            }

            /**
             * Private, so UserAverageFuel is written from outside through the setter below but
             * read only within this file.
             */
            private String getUserAverageFuel() {
                return UserAverageFuel;
            }

            public void setUserAverageFuel(String UserAverageFuel) {
                this.UserAverageFuel = UserAverageFuel;
            }

            /**
             * Public getter for TotalPrice. It returns the text as stored, not a sum of other
             * prices.
             */
            public String getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(String TotalPrice) {
                this.TotalPrice = TotalPrice;
            }

            private String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            private String getOldCarID() {
                return OldCarID;
            }

            public void setOldCarID(String OldCarID) {
                this.OldCarID = OldCarID;
            }

            /**
             * Private, so MaxPrice and MinPrice can be read only within this file, and no code
             * compares them.
             */
            private String getMaxPrice() {
                return MaxPrice;
            }

            public void setMaxPrice(String MaxPrice) {
                this.MaxPrice = MaxPrice;
            }

            private String getMinPrice() {
                return MinPrice;
            }

            public void setMinPrice(String MinPrice) {
                this.MinPrice = MinPrice;
            }

            private String getIsActive() {
                return IsActive;
            }

            public void setIsActive(String IsActive) {
                this.IsActive = IsActive;
            }

            private String getIsState() {
                return IsState;
            }

            public void setIsState(String IsState) {
                this.IsState = IsState;
            }

            private String getCarname() {
                return carname;
            }

            public void setCarname(String carname) {
                this.carname = carname;
            }

            private String getCarColor() {
                return carColor;
            }

            public void setCarColor(String carColor) {
                this.carColor = carColor;
            }

            private String getExhaust() {
                return exhaust;
            }

            public void setExhaust(String exhaust) {
                this.exhaust = exhaust;
            }

            private String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            private String getExamineExpireDate() {
                return examineExpireDate;
            }

            public void setExamineExpireDate(String examineExpireDate) {
                this.examineExpireDate = examineExpireDate;
            }

            private String getUcarid() {
                return ucarid;
            }

            public void setUcarid(String ucarid) {
                this.ucarid = ucarid;
            }

            private String getTransmission() {
                return transmission;
            }

            public void setTransmission(String transmission) {
                this.transmission = transmission;
            }

            private String getPurchaseMoney() {
                return purchaseMoney;
            }

            public void setPurchaseMoney(String purchaseMoney) {
                this.purchaseMoney = purchaseMoney;
            }

            private String getInsuranceExpireDate() {
                return insuranceExpireDate;
            }

            public void setInsuranceExpireDate(String insuranceExpireDate) {
                this.insuranceExpireDate = insuranceExpireDate;
            }

            private String getPaifangbiaozhun() {
                return paifangbiaozhun;
            }

            public void setPaifangbiaozhun(String paifangbiaozhun) {
                this.paifangbiaozhun = paifangbiaozhun;
            }

            private String getMaintainRecordName() {
                return maintainRecordName;
            }

            public void setMaintainRecordName(String maintainRecordName) {
                this.maintainRecordName = maintainRecordName;
            }

            /**
             * Private getter for the capitalized SaleStatus field, which differs from the
             * lowercase parameter name used by the setter below.
             */
            private String getSaleStatus() {
                return SaleStatus;
            }

            /**
             * The parameter is lowercase saleStatus, so the unqualified SaleStatus on the left is
             * the field and no this. is needed. Renaming the parameter to SaleStatus without
             * adding this. would turn the line into a self-assignment and leave the field null.
             */
            public void setSaleStatus(String saleStatus) {
                SaleStatus = saleStatus;
            }

            private String getCarSource() {
                return carSource;
            }

            public void setCarSource(String carSource) {
                this.carSource = carSource;
            }

            private String getOnTheCarYear() {
                return onTheCarYear;
            }

            public void setOnTheCarYear(String onTheCarYear) {
                this.onTheCarYear = onTheCarYear;
            }

            private String getIsLock() {
                return IsLock;
            }

            /**
             * Same pattern as setSaleStatus: lowercase isLock is the parameter and IsLock is the
             * field. The assignment reaches the field only because the two names differ in case.
             */
            public void setIsLock(String isLock) {
                IsLock = isLock;
            }

            private String getVendorAddress() {
                return vendorAddress;
            }

            public void setVendorAddress(String vendorAddress) {
                this.vendorAddress = vendorAddress;
            }

            public String getBody_CalashOCTime() {
                return Body_CalashOCTime;
            }

            public void setBody_CalashOCTime(String Body_CalashOCTime) {
                this.Body_CalashOCTime = Body_CalashOCTime;
            }

            public String getBody_CalashOCType() {
                return Body_CalashOCType;
            }

            public void setBody_CalashOCType(String Body_CalashOCType) {
                this.Body_CalashOCType = Body_CalashOCType;
            }

            public String getBody_LouverOCType() {
                return Body_LouverOCType;
            }

            public void setBody_LouverOCType(String Body_LouverOCType) {
                this.Body_LouverOCType = Body_LouverOCType;
            }

            /**
             * Returns the stored colour list reference, not a copy, or null when it was never set.
             */
            public List<CarColorListBean> getCarColorList() {
                return CarColorList;
            }

            public void setCarColorList(List<CarColorListBean> CarColorList) {
                this.CarColorList = CarColorList;
            }

            private String getCarImg() {
                return CarImg;
            }

            public void setCarImg(String CarImg) {
                this.CarImg = CarImg;
            }

            private String getCarReferPrice() {
                return CarReferPrice;
            }

            public void setCarReferPrice(String CarReferPrice) {
                this.CarReferPrice = CarReferPrice;
            }

            /**
             * Returns CompareList as stored, in the order it was set; any sorting by OrderId
             * happens in the caller.
             */
            public List<CompareListBean> getCompareList() {
                return CompareList;
            }

            public void setCompareList(List<CompareListBean> CompareList) {
                this.CompareList = CompareList;
            }

            private String getEngine_Catalyze() {
                return Engine_Catalyze;
            }

            public void setEngine_Catalyze(String Engine_Catalyze) {
                this.Engine_Catalyze = Engine_Catalyze;
            }

            private String getEngine_ExhaustForFloat() {
                return Engine_ExhaustForFloat;
            }

            public void setEngine_ExhaustForFloat(String Engine_ExhaustForFloat) {
                this.Engine_ExhaustForFloat = Engine_ExhaustForFloat;
            }

            private String getEngine_NJSpeed() {
                return Engine_NJSpeed;
            }

            public void setEngine_NJSpeed(String Engine_NJSpeed) {
                this.Engine_NJSpeed = Engine_NJSpeed;
            }

            private String getEngine_Type() {
                return Engine_Type;
            }

            public void setEngine_Type(String Engine_Type) {
                this.Engine_Type = Engine_Type;
            }

            private String getEngine_horsepower() {
                return Engine_horsepower;
            }

            public void setEngine_horsepower(String Engine_horsepower) {
                this.Engine_horsepower = Engine_horsepower;
            }

            public String getInStat_ActiveSafetySystems() {
                return InStat_ActiveSafetySystems;
            }

            public void setInStat_ActiveSafetySystems(String InStat_ActiveSafetySystems) {
                this.InStat_ActiveSafetySystems = InStat_ActiveSafetySystems;
            }

            public String getInStat_AirCSystem() {
                return InStat_AirCSystem;
            }

            public void setInStat_AirCSystem(String InStat_AirCSystem) {
                this.InStat_AirCSystem = InStat_AirCSystem;
            }

            public String getInStat_AirCType() {
                return InStat_AirCType;
            }

            public void setInStat_AirCType(String InStat_AirCType) {
                this.InStat_AirCType = InStat_AirCType;
            }

            public String getInStat_Altitude() {
                return InStat_Altitude;
            }

            public void setInStat_Altitude(String InStat_Altitude) {
                this.InStat_Altitude = InStat_Altitude;
            }

            public String getInStat_Audiobrand() {
                return InStat_Audiobrand;
            }

            public void setInStat_Audiobrand(String InStat_Audiobrand) {
                this.InStat_Audiobrand = InStat_Audiobrand;
            }

            /**
             * Private, and separate from getInStat_AutoParking just below; the two names differ
             * only by the -ing ending.
             */
            private String getInStat_AutoPark() {
                return InStat_AutoPark;
            }

            public void setInStat_AutoPark(String InStat_AutoPark) {
                this.InStat_AutoPark = InStat_AutoPark;
            }

            public String getInStat_AutoParking() {
                return InStat_AutoParking;
            }

            public void setInStat_AutoParking(String InStat_AutoParking) {
                this.InStat_AutoParking = InStat_AutoParking;
            }

            public String getInStat_BReadingLight() {
                return InStat_BReadingLight;
            }

            public void setInStat_BReadingLight(String InStat_BReadingLight) {
                this.InStat_BReadingLight = InStat_BReadingLight;
            }

            public String getInStat_BSafePillow() {
                return InStat_BSafePillow;
            }

            public void setInStat_BSafePillow(String InStat_BSafePillow) {
                this.InStat_BSafePillow = InStat_BSafePillow;
            }

            public String getInStat_BSeatLieRate() {
                return InStat_BSeatLieRate;
            }

            public void setInStat_BSeatLieRate(String InStat_BSeatLieRate) {
                this.InStat_BSeatLieRate = InStat_BSeatLieRate;
            }

            public String getInStat_BSeatPillow() {
                return InStat_BSeatPillow;
            }

            public void setInStat_BSeatPillow(String InStat_BSeatPillow) {
                this.InStat_BSeatPillow = InStat_BSeatPillow;
            }

            public String getInStat_Built_inHardDrive() {
                return InStat_Built_inHardDrive;
            }

            public void setInStat_Built_inHardDrive(String InStat_Built_inHardDrive) {
                this.InStat_Built_inHardDrive = InStat_Built_inHardDrive;
            }

            public String getInStat_CCEscreen() {
                return InStat_CCEscreen;
            }

            public void setInStat_CCEscreen(String InStat_CCEscreen) {
                this.InStat_CCEscreen = InStat_CCEscreen;
            }

            public String getInStat_CDPlayer() {
                return InStat_CDPlayer;
            }

            public void setInStat_CDPlayer(String InStat_CDPlayer) {
                this.InStat_CDPlayer = InStat_CDPlayer;
            }

            public String getInStat_COpenType() {
                return InStat_COpenType;
            }

            public void setInStat_COpenType(String InStat_COpenType) {
                this.InStat_COpenType = InStat_COpenType;
            }

            public String getInStat_Clock() {
                return InStat_Clock;
            }

            public void setInStat_Clock(String InStat_Clock) {
                this.InStat_Clock = InStat_Clock;
            }

            public String getInStat_Computer() {
                return InStat_Computer;
            }

            public void setInStat_Computer(String InStat_Computer) {
                this.InStat_Computer = InStat_Computer;
            }

            public String getInStat_ComputerMonitors() {
                return InStat_ComputerMonitors;
            }

            public void setInStat_ComputerMonitors(String InStat_ComputerMonitors) {
                this.InStat_ComputerMonitors = InStat_ComputerMonitors;
            }

            public String getInStat_DSeatHot() {
                return InStat_DSeatHot;
            }

            public void setInStat_DSeatHot(String InStat_DSeatHot) {
                this.InStat_DSeatHot = InStat_DSeatHot;
            }

            public String getInStat_DSeatMomery() {
                return InStat_DSeatMomery;
            }

            public void setInStat_DSeatMomery(String InStat_DSeatMomery) {
                this.InStat_DSeatMomery = InStat_DSeatMomery;
            }

            public String getInStat_DSeatProp() {
                return InStat_DSeatProp;
            }

            public void setInStat_DSeatProp(String InStat_DSeatProp) {
                this.InStat_DSeatProp = InStat_DSeatProp;
            }

            public String getInStat_DSeatTuneDirection() {
                return InStat_DSeatTuneDirection;
            }

            public void setInStat_DSeatTuneDirection(String InStat_DSeatTuneDirection) {
                this.InStat_DSeatTuneDirection = InStat_DSeatTuneDirection;
            }

            public String getInStat_EFileBar() {
                return InStat_EFileBar;
            }

            public void setInStat_EFileBar(String InStat_EFileBar) {
                this.InStat_EFileBar = InStat_EFileBar;
            }

            public String getInStat_ElectricPick_upDoors() {
                return InStat_ElectricPick_upDoors;
            }

            public void setInStat_ElectricPick_upDoors(String InStat_ElectricPick_upDoors) {
                this.InStat_ElectricPick_upDoors = InStat_ElectricPick_upDoors;
            }

            public String getInStat_ExternalAudioInterface() {
                return InStat_ExternalAudioInterface;
            }

            public void setInStat_ExternalAudioInterface(String InStat_ExternalAudioInterface) {
                this.InStat_ExternalAudioInterface = InStat_ExternalAudioInterface;
            }

            public String getInStat_Guide() {
                return InStat_Guide;
            }

            public void setInStat_Guide(String InStat_Guide) {
                this.InStat_Guide = InStat_Guide;
            }

            public String getInStat_Hud() {
                return InStat_Hud;
            }

            public void setInStat_Hud(String InStat_Hud) {
                this.InStat_Hud = InStat_Hud;
            }

            public String getInStat_Human_machineInteractionSystem() {
                return InStat_Human_machineInteractionSystem;
            }

            public void setInStat_Human_machineInteractionSystem(String InStat_Human_machineInteractionSystem) {
                this.InStat_Human_machineInteractionSystem = InStat_Human_machineInteractionSystem;
            }

            public String getInStat_ILightCloseDelay() {
                return InStat_ILightCloseDelay;
            }

            public void setInStat_ILightCloseDelay(String InStat_ILightCloseDelay) {
                this.InStat_ILightCloseDelay = InStat_ILightCloseDelay;
            }

            public String getInStat_LoudHailer() {
                return InStat_LoudHailer;
            }

            public void setInStat_LoudHailer(String InStat_LoudHailer) {
                this.InStat_LoudHailer = InStat_LoudHailer;
            }

            /**
             * Reads only InStat_MultiFuncsSteer, never the similarly named InStat_MultiFuncSteer.
             */
            public String getInStat_MultiFuncsSteer() {
                return InStat_MultiFuncsSteer;
            }

            public void setInStat_MultiFuncsSteer(String InStat_MultiFuncsSteer) {
                this.InStat_MultiFuncsSteer = InStat_MultiFuncsSteer;
            }

            public String getInStat_NightVisionSystem() {
                return InStat_NightVisionSystem;
            }

            public void setInStat_NightVisionSystem(String InStat_NightVisionSystem) {
                this.InStat_NightVisionSystem = InStat_NightVisionSystem;
            }

            public String getInStat_OilLidOpen() {
                return InStat_OilLidOpen;
            }

            public void setInStat_OilLidOpen(String InStat_OilLidOpen) {
                this.InStat_OilLidOpen = InStat_OilLidOpen;
            }

            public String getInStat_Otemperature() {
                return InStat_Otemperature;
            }

            public void setInStat_Otemperature(String InStat_Otemperature) {
                this.InStat_Otemperature = InStat_Otemperature;
            }

            public String getInStat_OverallActiveSteeringSystem() {
                return InStat_OverallActiveSteeringSystem;
            }

            public void setInStat_OverallActiveSteeringSystem(String InStat_OverallActiveSteeringSystem) {
                this.InStat_OverallActiveSteeringSystem = InStat_OverallActiveSteeringSystem;
            }

            public String getInStat_POwerCleaner() {
                return InStat_POwerCleaner;
            }

            public void setInStat_POwerCleaner(String InStat_POwerCleaner) {
                this.InStat_POwerCleaner = InStat_POwerCleaner;
            }

            public String getInStat_PanelDisplay() {
                return InStat_PanelDisplay;
            }

            public void setInStat_PanelDisplay(String InStat_PanelDisplay) {
                this.InStat_PanelDisplay = InStat_PanelDisplay;
            }

            public String getInStat_PanelLightColor() {
                return InStat_PanelLightColor;
            }

            public void setInStat_PanelLightColor(String InStat_PanelLightColor) {
                this.InStat_PanelLightColor = InStat_PanelLightColor;
            }

            public String getInStat_PanelLumTune() {
                return InStat_PanelLumTune;
            }

            public void setInStat_PanelLumTune(String InStat_PanelLumTune) {
                this.InStat_PanelLumTune = InStat_PanelLumTune;
            }

            public String getInStat_PanoramicCamera() {
                return InStat_PanoramicCamera;
            }

            public void setInStat_PanoramicCamera(String InStat_PanoramicCamera) {
                this.InStat_PanoramicCamera = InStat_PanoramicCamera;
            }

            public String getInStat_PositioningInteractiveServices() {
                return InStat_PositioningInteractiveServices;
            }

            public void setInStat_PositioningInteractiveServices(String InStat_PositioningInteractiveServices) {
                this.InStat_PositioningInteractiveServices = InStat_PositioningInteractiveServices;
            }

            public String getInStat_PowerNum() {
                return InStat_PowerNum;
            }

            public void setInStat_PowerNum(String InStat_PowerNum) {
                this.InStat_PowerNum = InStat_PowerNum;
            }

            public String getInStat_ReadingLight() {
                return InStat_ReadingLight;
            }

            public void setInStat_ReadingLight(String InStat_ReadingLight) {
                this.InStat_ReadingLight = InStat_ReadingLight;
            }

            public String getInStat_RemoteOilCover() {
                return InStat_RemoteOilCover;
            }

            public void setInStat_RemoteOilCover(String InStat_RemoteOilCover) {
                this.InStat_RemoteOilCover = InStat_RemoteOilCover;
            }

            public String getInStat_RemoteTrunk() {
                return InStat_RemoteTrunk;
            }

            public void setInStat_RemoteTrunk(String InStat_RemoteTrunk) {
                this.InStat_RemoteTrunk = InStat_RemoteTrunk;
            }

            public String getInStat_SeatKnead() {
                return InStat_SeatKnead;
            }

            public void setInStat_SeatKnead(String InStat_SeatKnead) {
                this.InStat_SeatKnead = InStat_SeatKnead;
            }

            public String getInStat_SpeedCruise() {
                return InStat_SpeedCruise;
            }

            public void setInStat_SpeedCruise(String InStat_SpeedCruise) {
                this.InStat_SpeedCruise = InStat_SpeedCruise;
            }

            public String getInStat_SteerEtc() {
                return InStat_SteerEtc;
            }

            public void setInStat_SteerEtc(String InStat_SteerEtc) {
                this.InStat_SteerEtc = InStat_SteerEtc;
            }

            public String getInStat_SteerMomery() {
                return InStat_SteerMomery;
            }

            public void setInStat_SteerMomery(String InStat_SteerMomery) {
                this.InStat_SteerMomery = InStat_SteerMomery;
            }

            public String getInStat_SteerTuneType() {
                return InStat_SteerTuneType;
            }

            public void setInStat_SteerTuneType(String InStat_SteerTuneType) {
                this.InStat_SteerTuneType = InStat_SteerTuneType;
            }

            public String getInStat_Tach() {
                return InStat_Tach;
            }

            public void setInStat_Tach(String InStat_Tach) {
                this.InStat_Tach = InStat_Tach;
            }

            public String getInStat_TemperAreaCount() {
                return InStat_TemperAreaCount;
            }

            public void setInStat_TemperAreaCount(String InStat_TemperAreaCount) {
                this.InStat_TemperAreaCount = InStat_TemperAreaCount;
            }

            public String getInStat_TemperSubCount() {
                return InStat_TemperSubCount;
            }

            public void setInStat_TemperSubCount(String InStat_TemperSubCount) {
                this.InStat_TemperSubCount = InStat_TemperSubCount;
            }

            public String getInStat_VCDPlayer() {
                return InStat_VCDPlayer;
            }

            public void setInStat_VCDPlayer(String InStat_VCDPlayer) {
                this.InStat_VCDPlayer = InStat_VCDPlayer;
            }

            public String getOil_SboxSpace() {
                return Oil_SboxSpace;
            }

            public void setOil_SboxSpace(String Oil_SboxSpace) {
                this.Oil_SboxSpace = Oil_SboxSpace;
            }

            public String getSafe_BeltPreTighten() {
                return Safe_BeltPreTighten;
            }

            public void setSafe_BeltPreTighten(String Safe_BeltPreTighten) {
                this.Safe_BeltPreTighten = Safe_BeltPreTighten;
            }

            public String getSafe_EATS() {
                return Safe_EATS;
            }

            public void setSafe_EATS(String Safe_EATS) {
                this.Safe_EATS = Safe_EATS;
            }

            public String getSafe_EDS() {
                return Safe_EDS;
            }

            public void setSafe_EDS(String Safe_EDS) {
                this.Safe_EDS = Safe_EDS;
            }

            /**
             * Public; returns the gasbag count text as stored, not a count of the Safe_ gasbag
             * fields.
             */
            public String getSafe_GasbagNum() {
                return Safe_GasbagNum;
            }

            public void setSafe_GasbagNum(String Safe_GasbagNum) {
                this.Safe_GasbagNum = Safe_GasbagNum;
            }

            /**
             * Private getter, so SpellFirst is written from outside but read only within this
             * file.
             */
            private String getSpellFirst() {
                return SpellFirst;
            }

            public void setSpellFirst(String SpellFirst) {
                this.SpellFirst = SpellFirst;
            }

            public String getSteering_Wheel_hot() {
                return Steering_Wheel_hot;
            }

            public void setSteering_Wheel_hot(String Steering_Wheel_hot) {
                this.Steering_Wheel_hot = Steering_Wheel_hot;
            }

            public String getUnderPan_ShockAbsorberType() {
                return UnderPan_ShockAbsorberType;
            }

            public void setUnderPan_ShockAbsorberType(String UnderPan_ShockAbsorberType) {
                this.UnderPan_ShockAbsorberType = UnderPan_ShockAbsorberType;
            }

            public String getUnderPan_SuspensionHeightControl() {
                return UnderPan_SuspensionHeightControl;
            }

            public void setUnderPan_SuspensionHeightControl(String UnderPan_SuspensionHeightControl) {
                this.UnderPan_SuspensionHeightControl = UnderPan_SuspensionHeightControl;
            }

            public String getUnderPan_circleNum() {
                return UnderPan_circleNum;
            }

            public void setUnderPan_circleNum(String UnderPan_circleNum) {
                this.UnderPan_circleNum = UnderPan_circleNum;
            }

            public String getUnderPan_lifeBeltlimit() {
                return UnderPan_lifeBeltlimit;
            }

            /**
             * The last ListBean setter. Like the others, it stores its argument with no
             * validation, so null and empty strings are accepted.
             */
            public void setUnderPan_lifeBeltlimit(String UnderPan_lifeBeltlimit) {
                this.UnderPan_lifeBeltlimit = UnderPan_lifeBeltlimit;
            }

            /**
             * Static nested record for one colour entry in ListBean.CarColorList. Each of its
             * getters is private and each setter public, so its values can be written from
             * anywhere but read only within this file.
             */
            public static class CarColorListBean {

                private String ID;
                private String Name;
                /**
                 * RGB is kept as a String and is not parsed or validated here. Turning it into a
                 * colour value is left to the caller, which must handle null.
                 */
                private String RGB;
                /**
                 * Url is stored as given, with no check that it is well formed.
                 */
                private String Url;

                /**
                 * Private, so reads go through code in this file only.
                 */
                private String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                private String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                private String getRGB() {
                    return RGB;
                }

                public void setRGB(String RGB) {
                    this.RGB = RGB;
                }

                private String getUrl() {
                    return Url;
                }

                public void setUrl(String Url) {
                    this.Url = Url;
                }
            }

            /**
             * Static nested record for one entry of ListBean.CompareList. Like CarColorListBean,
             * every getter is private and every setter public.
             */
            public static class CompareListBean {

                /**
                 * CarId here, Car_ID in ListBean and CarID in CarParametersBean differ in spelling
                 * and are separate values. Nothing checks that an entry's CarId matches the row
                 * that owns it.
                 */
                private String CarId;
                private String CoverPropertyId;
                private String ImageId;
                /**
                 * ImageId and ImageUrl are independent, and setting one does not derive the other.
                 */
                private String ImageUrl;
                /**
                 * Intor is held as given, and its accessors keep that exact name as getIntor and
                 * setIntor.
                 */
                private String Intor;
                /**
                 * OrderId is text, so sorting entries by it as strings puts "10" before "9".
                 * Parsing with Integer.parseInt first gives 9 before 10.
                 */
                private String OrderId;
                /**
                 * PropertyGroupId and CoverPropertyId are separate values, and no link between
                 * them is checked here.
                 */
                private String PropertyGroupId;
                private String PropertyName;

                private String getCarId() {
                    return CarId;
                }

                public void setCarId(String CarId) {
                    this.CarId = CarId;
                }

                private String getCoverPropertyId() {
                    return CoverPropertyId;
                }

                public void setCoverPropertyId(String CoverPropertyId) {
                    this.CoverPropertyId = CoverPropertyId;
                }

                private String getImageId() {
                    return ImageId;
                }

                public void setImageId(String ImageId) {
                    this.ImageId = ImageId;
                }

                private String getImageUrl() {
                    return ImageUrl;
                }

                public void setImageUrl(String ImageUrl) {
                    this.ImageUrl = ImageUrl;
                }

                private String getIntor() {
                    return Intor;
                }

                public void setIntor(String Intor) {
                    this.Intor = Intor;
                }

                /**
                 * Private, so code outside this file cannot read OrderId through a method.
                 */
                private String getOrderId() {
                    return OrderId;
                }

                public void setOrderId(String OrderId) {
                    this.OrderId = OrderId;
                }

                private String getPropertyGroupId() {
                    return PropertyGroupId;
                }

                public void setPropertyGroupId(String PropertyGroupId) {
                    this.PropertyGroupId = PropertyGroupId;
                }

                private String getPropertyName() {
                    return PropertyName;
                }

                /**
                 * Stores PropertyName as given, null included.
                 */
                public void setPropertyName(String PropertyName) {
                    this.PropertyName = PropertyName;
                }
            }
        }
    }

}
