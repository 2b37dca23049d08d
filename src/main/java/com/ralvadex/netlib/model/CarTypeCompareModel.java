/*
 * Holds one car's specification values for side-by-side comparison, stored as raw strings and tied
 * to a carId. Callers feed name/value pairs to setKeyValue, which matches the name against a fixed
 * set of spec keys and stores the value in the matching field. Every field also has its own getter
 * and setter, so values can be read or written directly. A CarDetailModel and an updateTime travel
 * with the values; updateTime is the creation moment in milliseconds unless a caller overwrites
 * it.
 */
package com.ralvadex.netlib.model;

public class CarTypeCompareModel {

    /**
     * Each constant's text is identical to its own name, so a caller's key must match it exactly,
     * case and underscores included, or setKeyValue ignores it.
     */
    private static final String Body_Doors = "Body_Doors";
    private static final String Engine_CompressRat = "Engine_CompressRat";
    private static final String Engine_CylinderNum = "Engine_CylinderNum";
    private static final String Engine_EnvirStandard = "Engine_EnvirStandard";
    private static final String Engine_Location = "Engine_Location";
    private static final String Engine_MaxNJ = "Engine_MaxNJ";
    private static final String Engine_MaxPower = "Engine_MaxPower";
    private static final String Engine_NJSpeed = "Engine_NJSpeed";
    private static final String Engine_PowerSpeed = "Engine_PowerSpeed";
    private static final String Engine_ValvePerCylinder = "Engine_ValvePerCylinder";
    private static final String Inset_TrunkCapacity = "Inset_TrunkCapacity";
    private static final String OutSet_BackTread = "OutSet_BackTread";
    private static final String OutSet_FrontTread = "OutSet_FrontTread";
    private static final String OutSet_Height = "OutSet_Height";
    private static final String OutSet_Length = "OutSet_Length";
    private static final String OutSet_MinWheelRadius = "OutSet_MinWheelRadius";
    private static final String OutSet_Width = "OutSet_Width";
    private static final String Perf_AccelerateTime = "Perf_AccelerateTime";
    private static final String Perf_Weight = "Perf_Weight";
    private static final String Perf_WindBlock = "Perf_WindBlock";
    private static final String Perf_ZongHeYouHao = "Perf_ZongHeYouHao";
    private static final String UnderPan_FrontSuspensionType = "UnderPan_FrontSuspensionType";
    private static final String UnderPan_FrontTyreStandard = "UnderPan_FrontTyreStandard";
    private static final String UnderPan_RearTyreStandard = "UnderPan_RearTyreStandard";

    /**
     * This key is matched in setKeyValue exactly like the others, despite the blank line that sets
     * it apart.
     */
    private static final String UnderPan_TransmissionType = "UnderPan_TransmissionType";

    /**
     * Stays 0 until setCarId is called; nothing here checks that it refers to a real car.
     */
    private int carId;
    /**
     * Built eagerly, so getCarDetailModel returns a usable object unless setCarDetailModel is
     * given null.
     */
    private CarDetailModel carDetailModel = new CarDetailModel();
    /**
     * Stamped when the object is constructed, so it reflects creation time until setUpdateTime
     * replaces it.
     */
    private long updateTime = System.currentTimeMillis();

    /**
     * Every spec field keeps the string exactly as received, with no parsing or unit handling, and
     * stays null until its key or setter supplies a value.
     */
    private String outsetLength;
    private String outsetHeight;
    private String outsetWidth;
    private String outSetFrontTread;
    private String outSetBackTread;
    private String insetTrunkCapacity;
    private String perfWeight;
    private String bodyDoors;
    private String enginePowerSpeed;
    private String engineCylinderNum;
    private String engineValvePerCylinder;
    private String perfWindBlock;
    private String engineLocation;
    private String engineMaxPower;
    private String engineNJSpeed;
    private String engineMaxNJ;
    private String engineCompressRat;
    private String perfZongHeYouHao;
    private String engineEnvirStandard;
    private String perfAccelerateTime;
    private String underPanTransmissionType;
    private String underPanFrontSuspensionType;
    private String underPanFrontTyreStandard;
    private String underPanRearTyreStandard;
    private String outSetMinWheelRadius;

    public int getCarId() {
        return carId;
    }

    /**
     * Only stores the id; it does not clear or reload any spec values already held.
     */
    public void setCarId(int carId) {
        this.carId = carId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Takes milliseconds since the epoch, matching the System.currentTimeMillis default.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Tests the key against all 25 spec names with independent ifs, so every comparison runs even
     * after a match. The names are distinct, so at most one setter fires. A null key or an unknown
     * key leaves the object unchanged, and a repeated key overwrites the earlier value. For
     * example, setKeyValue("Body_Doors", "4") reaches only setBodyDoors and stores "4". A null
     * value is stored as null.
     */
    public void setKeyValue(String key, String value) {
        // The constant is on the left of equals, so a null key yields false instead of throwing.
        if (OutSet_Length.equals(key)) {
            this.setOutsetLength(value);
        }
        if (OutSet_Width.equals(key)) {
            this.setOutsetWidth(value);
        }
        if (OutSet_Height.equals(key)) {
            this.setOutsetHeight(value);
        }
        if (OutSet_FrontTread.equals(key)) {
            this.setOutSetFrontTread(value);
        }
        if (OutSet_BackTread.equals(key)) {
            this.setOutSetBackTread(value);
        }
        if (Inset_TrunkCapacity.equals(key)) {
            this.setInsetTrunkCapacity(value);
        }
        // The branches do not follow field order; since each key has exactly one branch, the order
        // has no effect on the result.
        if (Engine_NJSpeed.equals(key)) {
            this.setEngineNJSpeed(value);
        }
        if (Perf_Weight.equals(key)) {
            this.setPerfWeight(value);
        }
        if (Body_Doors.equals(key)) {
            this.setBodyDoors(value);
        }
        if (Perf_WindBlock.equals(key)) {
            this.setPerfWindBlock(value);
        }
        if (Engine_Location.equals(key)) {
            this.setEngineLocation(value);
        }
        if (Engine_CylinderNum.equals(key)) {
            this.setEngineCylinderNum(value);
        }
        if (Engine_ValvePerCylinder.equals(key)) {
            this.setEngineValvePerCylinder(value);
        }
        if (Engine_MaxPower.equals(key)) {
            this.setEngineMaxPower(value);
        }
        if (Engine_PowerSpeed.equals(key)) {
            this.setEnginePowerSpeed(value);
        }
        if (Engine_MaxNJ.equals(key)) {
            this.setEngineMaxNJ(value);
        }
        if (Engine_CompressRat.equals(key)) {
            this.setEngineCompressRat(value);
        }
        if (Perf_ZongHeYouHao.equals(key)) {
            this.setPerfZongHeYouHao(value);
        }
        if (Engine_EnvirStandard.equals(key)) {
            this.setEngineEnvirStandard(value);
        }
        if (Perf_AccelerateTime.equals(key)) {
            this.setPerfAccelerateTime(value);
        }
        if (UnderPan_TransmissionType.equals(key)) {
            this.setUnderPanTransmissionType(value);
        }
        if (UnderPan_FrontSuspensionType.equals(key)) {
            this.setUnderPanFrontSuspensionType(value);
        }
        if (UnderPan_FrontTyreStandard.equals(key)) {
            this.setUnderPanFrontTyreStandard(value);
        }
        if (UnderPan_RearTyreStandard.equals(key)) {
            this.setUnderPanRearTyreStandard(value);
        }
        // To add a spec, it needs a constant, a field with accessors, and one more branch like
        // this; otherwise setKeyValue drops that key.
        if (OutSet_MinWheelRadius.equals(key)) {
            this.setOutSetMinWheelRadius(value);
        }
    }

    public CarDetailModel getCarDetailModel() {
        return carDetailModel;
    }

    /**
     * Replaces the eagerly built instance; passing null makes getCarDetailModel return null from
     * then on.
     */
    public void setCarDetailModel(CarDetailModel carDetailModel) {
        this.carDetailModel = carDetailModel;
    }

    public String getOutsetLength() {
        return outsetLength;
    }

    /**
     * setKeyValue routes the OutSet_Length key here; a direct call has the same effect, and the
     * last write wins.
     */
    public void setOutsetLength(String outsetLength) {
        this.outsetLength = outsetLength;
    }

    public String getOutsetHeight() {
        return outsetHeight;
    }

    public void setOutsetHeight(String outsetHeight) {
        this.outsetHeight = outsetHeight;
    }

    public String getOutsetWidth() {
        return outsetWidth;
    }

    public void setOutsetWidth(String outsetWidth) {
        this.outsetWidth = outsetWidth;
    }

    public String getOutSetFrontTread() {
        return outSetFrontTread;
    }

    public void setOutSetFrontTread(String outSetFrontTread) {
        this.outSetFrontTread = outSetFrontTread;
    }

    public String getOutSetBackTread() {
        return outSetBackTread;
    }

    public void setOutSetBackTread(String outSetBackTread) {
        this.outSetBackTread = outSetBackTread;
    }

    public String getInsetTrunkCapacity() {
        return insetTrunkCapacity;
    }

    public void setInsetTrunkCapacity(String insetTrunkCapacity) {
        this.insetTrunkCapacity = insetTrunkCapacity;
    }

    /**
     * Returns null until the Perf_Weight key or its setter supplies a value.
     */
    public String getPerfWeight() {
        return perfWeight;
    }

    public void setPerfWeight(String perfWeight) {
        this.perfWeight = perfWeight;
    }

    public String getBodyDoors() {
        return bodyDoors;
    }

    /**
     * The value is kept as text, so a caller comparing two models numerically must parse it and
     * handle non-numeric input.
     */
    public void setBodyDoors(String bodyDoors) {
        this.bodyDoors = bodyDoors;
    }

    public String getPerfWindBlock() {
        return perfWindBlock;
    }

    public void setPerfWindBlock(String perfWindBlock) {
        this.perfWindBlock = perfWindBlock;
    }

    public String getEngineLocation() {
        return engineLocation;
    }

    public void setEngineLocation(String engineLocation) {
        this.engineLocation = engineLocation;
    }

    public String getEngineCylinderNum() {
        return engineCylinderNum;
    }

    public void setEngineCylinderNum(String engineCylinderNum) {
        this.engineCylinderNum = engineCylinderNum;
    }

    public String getEngineValvePerCylinder() {
        return engineValvePerCylinder;
    }

    public void setEngineValvePerCylinder(String engineValvePerCylinder) {
        this.engineValvePerCylinder = engineValvePerCylinder;
    }

    public String getEngineMaxPower() {
        return engineMaxPower;
    }

    public void setEngineMaxPower(String engineMaxPower) {
        this.engineMaxPower = engineMaxPower;
    }

    public String getEnginePowerSpeed() {
        return enginePowerSpeed;
    }

    /**
     * Reached through setKeyValue only by the Engine_PowerSpeed key, not by Engine_MaxPower, which
     * has its own field.
     */
    public void setEnginePowerSpeed(String enginePowerSpeed) {
        this.enginePowerSpeed = enginePowerSpeed;
    }

    public String getEngineMaxNJ() {
        return engineMaxNJ;
    }

    public void setEngineMaxNJ(String engineMaxNJ) {
        this.engineMaxNJ = engineMaxNJ;
    }

    /**
     * Distinct from engineMaxNJ; setKeyValue fills the two from separate keys.
     */
    public String getEngineNJSpeed() {
        return engineNJSpeed;
    }

    public void setEngineNJSpeed(String engineNJSpeed) {
        this.engineNJSpeed = engineNJSpeed;
    }

    public String getEngineCompressRat() {
        return engineCompressRat;
    }

    public void setEngineCompressRat(String engineCompressRat) {
        this.engineCompressRat = engineCompressRat;
    }

    /**
     * Returns null until the Perf_ZongHeYouHao key or its setter provides a value.
     */
    public String getPerfZongHeYouHao() {
        return perfZongHeYouHao;
    }

    public void setPerfZongHeYouHao(String perfZongHeYouHao) {
        this.perfZongHeYouHao = perfZongHeYouHao;
    }

    public String getEngineEnvirStandard() {
        return engineEnvirStandard;
    }

    public void setEngineEnvirStandard(String engineEnvirStandard) {
        this.engineEnvirStandard = engineEnvirStandard;
    }

    public String getPerfAccelerateTime() {
        return perfAccelerateTime;
    }

    public void setPerfAccelerateTime(String perfAccelerateTime) {
        this.perfAccelerateTime = perfAccelerateTime;
    }

    public String getUnderPanTransmissionType() {
        return underPanTransmissionType;
    }

    /**
     * Stores the value from the UnderPan_TransmissionType key exactly as given, including an empty
     * or null string.
     */
    public void setUnderPanTransmissionType(String underPanTransmissionType) {
        this.underPanTransmissionType = underPanTransmissionType;
    }

    public String getUnderPanFrontSuspensionType() {
        return underPanFrontSuspensionType;
    }

    public void setUnderPanFrontSuspensionType(String underPanFrontSuspensionType) {
        this.underPanFrontSuspensionType = underPanFrontSuspensionType;
    }

    public String getUnderPanFrontTyreStandard() {
        return underPanFrontTyreStandard;
    }

    /**
     * The front and rear tyre values live in separate fields, fed by separate keys, so one can be
     * set without the other.
     */
    public void setUnderPanFrontTyreStandard(String underPanFrontTyreStandard) {
        this.underPanFrontTyreStandard = underPanFrontTyreStandard;
    }

    public String getUnderPanRearTyreStandard() {
        return underPanRearTyreStandard;
    }

    public void setUnderPanRearTyreStandard(String underPanRearTyreStandard) {
        this.underPanRearTyreStandard = underPanRearTyreStandard;
    }

    public String getOutSetMinWheelRadius() {
        return outSetMinWheelRadius;
    }

    /**
     * Fed by the OutSet_MinWheelRadius key, the last branch in setKeyValue, or called directly;
     * either way the most recent value replaces the earlier one.
     */
    public void setOutSetMinWheelRadius(String outSetMinWheelRadius) {
        this.outSetMinWheelRadius = outSetMinWheelRadius;
    }
}
