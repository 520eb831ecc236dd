/*
 * Pairs a report id with one picture string in a mutable serializable bean; equality and hash
 * depend on both fields, with null matching only null.
 */
package dto;

import java.io.Serializable;

public class ReportPictureDTO implements Serializable {
	private String reportId;
	private String reportPicture;

	public String getReportId() {
		return reportId;
	}

	public String getReportPicture() {
		return reportPicture;
	}

	public void setReportId(final String reportId) {
		this.reportId = reportId;
	}

	public void setReportPicture(final String reportPicture) {
		this.reportPicture = reportPicture;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ReportPictureDTO))
			return false;
		final ReportPictureDTO other = (ReportPictureDTO) o;
		// Deferring to the other object's canEqual lets a subclass decline equality, which keeps
		// the relation symmetric.
		if (!other.canEqual(this))
			return false;
		final Object this$reportId = this.getReportId();
		final Object other$reportId = other.getReportId();
		if (this$reportId == null ? other$reportId != null : !this$reportId.equals(other$reportId))
			return false;
		final Object this$reportPicture = this.getReportPicture();
		final Object other$reportPicture = other.getReportPicture();
		if (this$reportPicture == null ? other$reportPicture != null
				: !this$reportPicture.equals(other$reportPicture))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ReportPictureDTO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $reportId = this.getReportId();
		result = result * PRIME + ($reportId == null ? 43 : $reportId.hashCode());
		final Object $reportPicture = this.getReportPicture();
		result = result * PRIME + ($reportPicture == null ? 43 : $reportPicture.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// The super part is the class name plus the hex of this field-based hashCode.
		return "ReportPictureDTO(super=" + super.toString() + ", reportId=" + this.getReportId() + ", reportPicture="
				+ this.getReportPicture() + ")";
	}
}
