/*
 * Holds one recorded operation on a report as a mutable bean: ids for the event, its report and
 * the operation, a remark and result text, who created it and when, and a list of picture strings.
 * Each field has a plain getter and setter. equals, hashCode and toString all read the fields
 * through those getters in one fixed order. Two instances are equal only when all eight fields
 * match, with null matching only null, so changing any field also changes the hash.
 */
package dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ReportEventDT0 implements Serializable {
	private String reportEventId;
	private String reportId;
	private String reportOperationId;
	private String reportOperationRemark;
	private String reportOperationResult;
	private String createBy;
	/**
	 * Date is mutable and held by reference, so later changes to the instance passed to the setter
	 * also change this object's equality and hash.
	 */
	private Date createTime;
	private List<String> pictureList;

	public String getReportEventId() {
		return reportEventId;
	}

	public String getReportId() {
		return reportId;
	}

	public String getReportOperationId() {
		return reportOperationId;
	}

	public String getReportOperationRemark() {
		return reportOperationRemark;
	}

	public String getReportOperationResult() {
		return reportOperationResult;
	}

	public String getCreateBy() {
		return createBy;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public List<String> getPictureList() {
		return pictureList;
	}

	public void setReportEventId(final String reportEventId) {
		this.reportEventId = reportEventId;
	}

	public void setReportId(final String reportId) {
		this.reportId = reportId;
	}

	public void setReportOperationId(final String reportOperationId) {
		this.reportOperationId = reportOperationId;
	}

	public void setReportOperationRemark(final String reportOperationRemark) {
		this.reportOperationRemark = reportOperationRemark;
	}

	public void setReportOperationResult(final String reportOperationResult) {
		this.reportOperationResult = reportOperationResult;
	}

	public void setCreateBy(final String createBy) {
		this.createBy = createBy;
	}

	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * The caller's list is stored as is, so edits made through it or through getPictureList show
	 * up in equals, hashCode and toString.
	 */
	public void setPictureList(final List<String> pictureList) {
		this.pictureList = pictureList;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ReportEventDT0))
			return false;
		final ReportEventDT0 other = (ReportEventDT0) o;
		// The other side is asked, not this one, so a subclass that overrides canEqual can refuse
		// to equal a plain ReportEventDT0 and equality stays symmetric.
		if (!other.canEqual(this))
			return false;
		final Object this$reportEventId = this.getReportEventId();
		final Object other$reportEventId = other.getReportEventId();
		// The null-aware test treats two nulls as equal and null against a value as unequal; each
		// later field repeats it.
		if (this$reportEventId == null ? other$reportEventId != null
				: !this$reportEventId.equals(other$reportEventId))
			return false;
		final Object this$reportId = this.getReportId();
		final Object other$reportId = other.getReportId();
		if (this$reportId == null ? other$reportId != null : !this$reportId.equals(other$reportId))
			return false;
		final Object this$reportOperationId = this.getReportOperationId();
		final Object other$reportOperationId = other.getReportOperationId();
		if (this$reportOperationId == null ? other$reportOperationId != null
				: !this$reportOperationId.equals(other$reportOperationId))
			return false;
		final Object this$reportOperationRemark = this.getReportOperationRemark();
		final Object other$reportOperationRemark = other.getReportOperationRemark();
		if (this$reportOperationRemark == null ? other$reportOperationRemark != null
				: !this$reportOperationRemark.equals(other$reportOperationRemark))
			return false;
		final Object this$reportOperationResult = this.getReportOperationResult();
		final Object other$reportOperationResult = other.getReportOperationResult();
		if (this$reportOperationResult == null ? other$reportOperationResult != null
				: !this$reportOperationResult.equals(other$reportOperationResult))
			return false;
		final Object this$createBy = this.getCreateBy();
		final Object other$createBy = other.getCreateBy();
		if (this$createBy == null ? other$createBy != null : !this$createBy.equals(other$createBy))
			return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		// Date.equals compares millisecond times, so two separate Date objects for the same
		// instant match.
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$pictureList = this.getPictureList();
		final Object other$pictureList = other.getPictureList();
		// List equality compares elements in order, so the same pictures in another order make two
		// events unequal.
		if (this$pictureList == null ? other$pictureList != null : !this$pictureList.equals(other$pictureList))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ReportEventDT0;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $reportEventId = this.getReportEventId();
		result = result * PRIME + ($reportEventId == null ? 43 : $reportEventId.hashCode());
		final Object $reportId = this.getReportId();
		result = result * PRIME + ($reportId == null ? 43 : $reportId.hashCode());
		final Object $reportOperationId = this.getReportOperationId();
		result = result * PRIME + ($reportOperationId == null ? 43 : $reportOperationId.hashCode());
		final Object $reportOperationRemark = this.getReportOperationRemark();
		result = result * PRIME + ($reportOperationRemark == null ? 43 : $reportOperationRemark.hashCode());
		final Object $reportOperationResult = this.getReportOperationResult();
		result = result * PRIME + ($reportOperationResult == null ? 43 : $reportOperationResult.hashCode());
		final Object $createBy = this.getCreateBy();
		result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $pictureList = this.getPictureList();
		result = result * PRIME + ($pictureList == null ? 43 : $pictureList.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// super.toString() gives the class name, '@' and the hex of hashCode(), which here is the
		// field-based hash, so equal objects print the same prefix.
		return "ReportEventDT0(super=" + super.toString() + ", reportEventId=" + this.getReportEventId()
				+ ", reportId=" + this.getReportId() + ", reportOperationId=" + this.getReportOperationId()
				+ ", reportOperationRemark=" + this.getReportOperationRemark() + ", reportOperationResult="
				+ this.getReportOperationResult() + ", createBy=" + this.getCreateBy() + ", createTime="
				+ this.getCreateTime() + ", pictureList=" + this.getPictureList() + ")";
	}
}
