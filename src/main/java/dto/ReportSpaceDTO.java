/*
 * Links one report to a space within a tenant, project and estate, as a mutable serializable bean
 * of five string ids. equals and hashCode both use all five ids in the same order, so two
 * instances match only when every id matches, with null equal only to null. Every field is
 * settable, so an instance used as a hash key must not be changed while it is stored, or lookups
 * by its new hash miss it.
 */
package dto;

import java.io.Serializable;

public class ReportSpaceDTO implements Serializable {
    private String tenantId;
    private String projectId;
    private String estateId;
    private String reportId;
    private String spaceId;

	public String getTenantId() {
		return tenantId;
	}

	public String getProjectId() {
		return projectId;
	}

	public String getEstateId() {
		return estateId;
	}

	public String getReportId() {
		return reportId;
	}

	public String getSpaceId() {
		return spaceId;
	}

	public void setTenantId(final String tenantId) {
		this.tenantId = tenantId;
	}

	public void setProjectId(final String projectId) {
		this.projectId = projectId;
	}

	public void setEstateId(final String estateId) {
		this.estateId = estateId;
	}

	public void setReportId(final String reportId) {
		this.reportId = reportId;
	}

	public void setSpaceId(final String spaceId) {
		this.spaceId = spaceId;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ReportSpaceDTO))
			return false;
		final ReportSpaceDTO other = (ReportSpaceDTO) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass narrows it.
		if (!other.canEqual(this))
			return false;
		final Object this$tenantId = this.getTenantId();
		final Object other$tenantId = other.getTenantId();
		// Ids are compared in the order tenant, project, estate, report, space, and the first
		// difference stops the check.
		if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId))
			return false;
		final Object this$projectId = this.getProjectId();
		final Object other$projectId = other.getProjectId();
		if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId))
			return false;
		final Object this$estateId = this.getEstateId();
		final Object other$estateId = other.getEstateId();
		if (this$estateId == null ? other$estateId != null : !this$estateId.equals(other$estateId))
			return false;
		final Object this$reportId = this.getReportId();
		final Object other$reportId = other.getReportId();
		if (this$reportId == null ? other$reportId != null : !this$reportId.equals(other$reportId))
			return false;
		final Object this$spaceId = this.getSpaceId();
		final Object other$spaceId = other.getSpaceId();
		if (this$spaceId == null ? other$spaceId != null : !this$spaceId.equals(other$spaceId))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ReportSpaceDTO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $tenantId = this.getTenantId();
		result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
		final Object $projectId = this.getProjectId();
		result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
		final Object $estateId = this.getEstateId();
		result = result * PRIME + ($estateId == null ? 43 : $estateId.hashCode());
		final Object $reportId = this.getReportId();
		result = result * PRIME + ($reportId == null ? 43 : $reportId.hashCode());
		final Object $spaceId = this.getSpaceId();
		result = result * PRIME + ($spaceId == null ? 43 : $spaceId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// The text includes every id, with unset ones printed as "null".
		return "ReportSpaceDTO(super=" + super.toString() + ", tenantId=" + this.getTenantId() + ", projectId="
				+ this.getProjectId() + ", estateId=" + this.getEstateId() + ", reportId=" + this.getReportId()
				+ ", spaceId=" + this.getSpaceId() + ")";
	}
}
