/*
 * Bundles one report with its related pictures, assets, space, contact entries, appointment time
 * and events into a single serializable object that callers fill through setters and read through
 * getters. Only the report field carries a validation constraint, so every other part may be left
 * null when a validator checks the object. equals, hashCode and toString all read the seven fields
 * through their getters in declaration order. A field added here has to be added to all three, or
 * equal wrappers could hash differently.
 */
package dto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 关联的报事信息的包装类
 */
public class ReportWrapDTO implements Serializable {
    @NotNull(message = "报事基本信息不能为空|REPORT BASE INFO CANNOT NULL|用件の基本情報は空欄にしてはいけない")
    private ReportDTO report;
    /**
     * The list fields keep whatever reference the setter received, so later changes to the
     * caller's list show up here and change the results of equals and hashCode.
     */
    private List<ReportPictureDTO> reportPictureList;
    private List<ReportAssetDTO> reportAssetList;
    private ReportSpaceDTO reportSpace;
    private List<ReportContactInfoDTO> reportContactInfoList;
    private ReportAppointmentTimeDTO reportAppointmentTime;
    private List<ReportEventDT0> reportEventList;

    public ReportDTO getReport() {
        return report;
    }

    public List<ReportPictureDTO> getReportPictureList() {
        return reportPictureList;
    }

    public List<ReportAssetDTO> getReportAssetList() {
        return reportAssetList;
    }

    public ReportSpaceDTO getReportSpace() {
        return reportSpace;
    }

    public List<ReportContactInfoDTO> getReportContactInfoList() {
        return reportContactInfoList;
    }

    public ReportAppointmentTimeDTO getReportAppointmentTime() {
        return reportAppointmentTime;
    }

    public List<ReportEventDT0> getReportEventList() {
        return reportEventList;
    }

    public void setReport(final ReportDTO report) {
        this.report = report;
    }

    /**
     * Stores the given list without copying it. Null is allowed, and equals and hashCode treat it
     * as a value distinct from an empty list.
     */
    public void setReportPictureList(final List<ReportPictureDTO> reportPictureList) {
        this.reportPictureList = reportPictureList;
    }

    public void setReportAssetList(final List<ReportAssetDTO> reportAssetList) {
        this.reportAssetList = reportAssetList;
    }

    public void setReportSpace(final ReportSpaceDTO reportSpace) {
        this.reportSpace = reportSpace;
    }

    public void setReportContactInfoList(final List<ReportContactInfoDTO> reportContactInfoList) {
        this.reportContactInfoList = reportContactInfoList;
    }

    public void setReportAppointmentTime(final ReportAppointmentTimeDTO reportAppointmentTime) {
        this.reportAppointmentTime = reportAppointmentTime;
    }

    public void setReportEventList(final List<ReportEventDT0> reportEventList) {
        this.reportEventList = reportEventList;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-circuit: an object is always equal to itself, so no field is read.
        if (o == this) return true;
        if (!(o instanceof ReportWrapDTO)) return false;
        final ReportWrapDTO other = (ReportWrapDTO) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // to require its own type then makes the comparison fail from either side, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) return false;
        final java.lang.Object this$report = this.getReport();
        final java.lang.Object other$report = other.getReport();
        // Null-safe compare: two nulls match, a null against a non-null fails, and otherwise the
        // field's own equals decides. List fields compare element by element in order.
        if (this$report == null ? other$report != null : !this$report.equals(other$report)) return false;
        final java.lang.Object this$reportPictureList = this.getReportPictureList();
        final java.lang.Object other$reportPictureList = other.getReportPictureList();
        if (this$reportPictureList == null ? other$reportPictureList != null : !this$reportPictureList.equals(other$reportPictureList))
            return false;
        final java.lang.Object this$reportAssetList = this.getReportAssetList();
        final java.lang.Object other$reportAssetList = other.getReportAssetList();
        if (this$reportAssetList == null ? other$reportAssetList != null : !this$reportAssetList.equals(other$reportAssetList))
            return false;
        final java.lang.Object this$reportSpace = this.getReportSpace();
        final java.lang.Object other$reportSpace = other.getReportSpace();
        if (this$reportSpace == null ? other$reportSpace != null : !this$reportSpace.equals(other$reportSpace))
            return false;
        final java.lang.Object this$reportContactInfoList = this.getReportContactInfoList();
        final java.lang.Object other$reportContactInfoList = other.getReportContactInfoList();
        if (this$reportContactInfoList == null ? other$reportContactInfoList != null : !this$reportContactInfoList.equals(other$reportContactInfoList))
            return false;
        final java.lang.Object this$reportAppointmentTime = this.getReportAppointmentTime();
        final java.lang.Object other$reportAppointmentTime = other.getReportAppointmentTime();
        if (this$reportAppointmentTime == null ? other$reportAppointmentTime != null : !this$reportAppointmentTime.equals(other$reportAppointmentTime))
            return false;
        final java.lang.Object this$reportEventList = this.getReportEventList();
        final java.lang.Object other$reportEventList = other.getReportEventList();
        if (this$reportEventList == null ? other$reportEventList != null : !this$reportEventList.equals(other$reportEventList))
            return false;
        return true;
    }

    /**
     * Protected so that subclasses can narrow which types they accept as equal; equals calls it on
     * the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ReportWrapDTO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, with a null field contributing 43.
        // With all seven fields null the result starts at 1*59+43 = 102, then 102*59+43 = 6061,
        // and so on. int arithmetic wraps on overflow, but equal objects still run the same
        // sequence and get the same value.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $report = this.getReport();
        result = result * PRIME + ($report == null ? 43 : $report.hashCode());
        final java.lang.Object $reportPictureList = this.getReportPictureList();
        result = result * PRIME + ($reportPictureList == null ? 43 : $reportPictureList.hashCode());
        final java.lang.Object $reportAssetList = this.getReportAssetList();
        result = result * PRIME + ($reportAssetList == null ? 43 : $reportAssetList.hashCode());
        final java.lang.Object $reportSpace = this.getReportSpace();
        result = result * PRIME + ($reportSpace == null ? 43 : $reportSpace.hashCode());
        final java.lang.Object $reportContactInfoList = this.getReportContactInfoList();
        result = result * PRIME + ($reportContactInfoList == null ? 43 : $reportContactInfoList.hashCode());
        final java.lang.Object $reportAppointmentTime = this.getReportAppointmentTime();
        result = result * PRIME + ($reportAppointmentTime == null ? 43 : $reportAppointmentTime.hashCode());
        final java.lang.Object $reportEventList = this.getReportEventList();
        result = result * PRIME + ($reportEventList == null ? 43 : $reportEventList.hashCode());
        return result;
    }

    /**
     * super.toString() is Object's form: the class name, '@' and the hex of hashCode(). hashCode
     * is overridden here, so equal wrappers print the same prefix. Nested values print through
     * their own toString.
     */
    public String toString() {
        return "ReportWrapDTO(super=" + super.toString() + ", report=" + this.getReport() + ", reportPictureList=" + this.getReportPictureList() + ", reportAssetList=" + this.getReportAssetList() + ", reportSpace=" + this.getReportSpace() + ", reportContactInfoList=" + this.getReportContactInfoList() + ", reportAppointmentTime=" + this.getReportAppointmentTime() + ", reportEventList=" + this.getReportEventList() + ")";
    }


}
