/*
 * Carries a title, a description and two flag-like values, all as strings, through plain getters
 * and setters with no checks. It is Serializable but declares no serialVersionUID, so the runtime
 * derives one from the class shape and a change to its members can stop older serialized copies
 * from loading.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class CarFileModel implements Serializable {

    private String Description;
    private String IsDescriptionWarn;
    private String IsShowLicenseInstructions;
    private String Title;

    public String getDescription() {
        return Description;
    }

    public String getIsDescriptionWarn() {
        return IsDescriptionWarn;
    }

    public String getIsShowLicenseInstructions() {
        return IsShowLicenseInstructions;
    }

    public String getTitle() {
        return Title;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setIsDescriptionWarn(String IsDescriptionWarn) {
        this.IsDescriptionWarn = IsDescriptionWarn;
    }

    public void setIsShowLicenseInstructions(String IsShowLicenseInstructions) {
        this.IsShowLicenseInstructions = IsShowLicenseInstructions;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
