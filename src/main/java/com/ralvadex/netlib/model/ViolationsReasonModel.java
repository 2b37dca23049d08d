/*
 * Holds one reason option with a code, id, name, text and two string flags. The only constructor
 * takes id and name, so the class has no no-argument constructor. Code starts at 0 and the other
 * fields at null until their setters run. Unlike most models beside it, it is not Serializable.
 */
package com.ralvadex.netlib.model;

public class ViolationsReasonModel {

    private int Code;
    private int Id;
    private String IsNeedContent;
    private String IsNeedMobileValidationCode;
    private String Name;
    private String Text;

    public ViolationsReasonModel(int id, String name) {
        Id = id;
        Name = name;
    }

    public int getCode() {
        return Code;
    }

    public int getId() {
        return Id;
    }

    public String getIsNeedContent() {
        return IsNeedContent;
    }

    public String getIsNeedMobileValidationCode() {
        return IsNeedMobileValidationCode;
    }

    public String getName() {
        return Name;
    }

    public String getText() {
        return Text;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setIsNeedContent(String IsNeedContent) {
        this.IsNeedContent = IsNeedContent;
    }

    public void setIsNeedMobileValidationCode(String IsNeedMobileValidationCode) {
        this.IsNeedMobileValidationCode = IsNeedMobileValidationCode;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setText(String Text) {
        this.Text = Text;
    }
}
