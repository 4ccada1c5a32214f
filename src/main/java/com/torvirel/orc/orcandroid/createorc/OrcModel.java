/*
 * Holds one ORC record as thirteen text fields. They are filled either all at once by the full
 * constructor or one by one through setters after the no-argument constructor. Because the class
 * is Serializable, an instance can travel through Java serialization, for example as an Intent
 * extra via putExtra(String, Serializable). No field is parsed or checked here: dates, hours and
 * numbers stay as whatever strings the caller supplied, and any unset field reads back as null.
 */
package com.torvirel.orc.orcandroid.createorc;

import java.io.Serializable;

public class OrcModel implements Serializable {

    /**
     * Package-private, so classes in the same package can read or write these directly and bypass
     * the setters.
     */
    String buildstage,tractorserialnumber,typeoforc,tractorhmr, platformname,jobrequestno , projectno ,failuredate,unitdescription,failurehour,severity,projecttype,problemdefinition;

    /**
     * Leaves every field null until the matching setter runs.
     */
    public  OrcModel(){

    }
    /**
     * All thirteen parameters are String, so the compiler cannot catch swapped arguments. Callers
     * must follow this exact order, in which projecttype comes before problemdefinition, unlike
     * the order of the getters below.
     */
    public OrcModel(String buildstage, String tractorserialnumber, String typeoforc, String tractorhmr, String platformname, String jobrequestno, String projectno, String failuredate, String unitdescription, String failurehour, String severity,String projecttype, String problemdefinition) {
        this.buildstage = buildstage;
        this.tractorserialnumber = tractorserialnumber;
        this.typeoforc = typeoforc;
        this.tractorhmr = tractorhmr;
        this.platformname = platformname;
        this.jobrequestno = jobrequestno;
        this.projectno = projectno;
        this.failuredate = failuredate;
        this.unitdescription = unitdescription;
        this.failurehour = failurehour;
        this.severity = severity;
        this.projecttype = projecttype;
        this.problemdefinition = problemdefinition;
    }

    public String getBuildstage() {
        return buildstage;
    }

    public void setBuildstage(String buildstage) {
        this.buildstage = buildstage;
    }

    public String getTractorserialnumber() {
        return tractorserialnumber;
    }

    public void setTractorserialnumber(String tractorserialnumber) {
        this.tractorserialnumber = tractorserialnumber;
    }

    public String getTypeoforc() {
        return typeoforc;
    }

    public void setTypeoforc(String typeoforc) {
        this.typeoforc = typeoforc;
    }

    public String getTractorhmr() {
        return tractorhmr;
    }

    public void setTractorhmr(String tractorhmr) {
        this.tractorhmr = tractorhmr;
    }

    public String getPlatformname() {
        return platformname;
    }

    public void setPlatformname(String platformname) {
        this.platformname = platformname;
    }

    public String getJobrequestno() {
        return jobrequestno;
    }

    public void setJobrequestno(String jobrequestno) {
        this.jobrequestno = jobrequestno;
    }

    public String getProjectno() {
        return projectno;
    }

    public void setProjectno(String projectno) {
        this.projectno = projectno;
    }

    public String getFailuredate() {
        return failuredate;
    }

    public void setFailuredate(String failuredate) {
        this.failuredate = failuredate;
    }

    public String getUnitdescription() {
        return unitdescription;
    }

    public void setUnitdescription(String unitdescription) {
        this.unitdescription = unitdescription;
    }

    public String getFailurehour() {
        return failurehour;
    }

    public void setFailurehour(String failurehour) {
        this.failurehour = failurehour;
    }

    public String getSeverity() {
        return severity;
    }

    /**
     * The only setter for severity; its name is spelled differently from getSeverity, so callers
     * must use this exact spelling.
     */
    public void setSevervity(String severity) {
        this.severity = severity;
    }

    public String getProblemdefinition() {
        return problemdefinition;
    }

    public String getProjecttype() {
        return projecttype;
    }

    public void setProjecttype(String projecttype) {
        this.projecttype = projecttype;
    }

    public void setProblemdefinition(String problemdefinition) {
        this.problemdefinition = problemdefinition;
    }
}
