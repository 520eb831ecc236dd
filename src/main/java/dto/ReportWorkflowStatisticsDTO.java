/*
 * Aggregates report counts for one tenant and project in a mutable serializable bean: a total plus
 * resolved, no-need-to-resolve and good-reputation amounts, all boxed Longs. equals and hashCode
 * use the two ids and the four amounts in one fixed order, so instances match only when every
 * value matches, with null equal only to null. Long.equals returns false for a non-Long argument,
 * so an amount only ever matches another Long of the same value.
 */
package dto;

import java.io.Serializable;

public class ReportWorkflowStatisticsDTO implements Serializable {
	private String tenantId;
	private String projectId;
	/**
	 * Boxed Long, so a missing amount can be null, and counts beyond the int range still fit.
	 */
	private Long totalReportAmount;
	private Long resolvedReportAmount;
	private Long noNeedToResolveReportAmount;
	private Long goodReputationReportAmount;

	public String getTenantId() {
		return tenantId;
	}

	public String getProjectId() {
		return projectId;
	}

	public Long getTotalReportAmount() {
		return totalReportAmount;
	}

	public Long getResolvedReportAmount() {
		return resolvedReportAmount;
	}

	public Long getNoNeedToResolveReportAmount() {
		return noNeedToResolveReportAmount;
	}

	public Long getGoodReputationReportAmount() {
		return goodReputationReportAmount;
	}

	public void setTenantId(final String tenantId) {
		this.tenantId = tenantId;
	}

	public void setProjectId(final String projectId) {
		this.projectId = projectId;
	}

	public void setTotalReportAmount(final Long totalReportAmount) {
		this.totalReportAmount = totalReportAmount;
	}

	public void setResolvedReportAmount(final Long resolvedReportAmount) {
		this.resolvedReportAmount = resolvedReportAmount;
	}

	public void setNoNeedToResolveReportAmount(final Long noNeedToResolveReportAmount) {
		this.noNeedToResolveReportAmount = noNeedToResolveReportAmount;
	}

	public void setGoodReputationReportAmount(final Long goodReputationReportAmount) {
		this.goodReputationReportAmount = goodReputationReportAmount;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ReportWorkflowStatisticsDTO))
			return false;
		final ReportWorkflowStatisticsDTO other = (ReportWorkflowStatisticsDTO) o;
		// The other side's canEqual decides, so a subclass can refuse equality and symmetry holds.
		if (!other.canEqual(this))
			return false;
		final Object this$tenantId = this.getTenantId();
		final Object other$tenantId = other.getTenantId();
		// The ids are compared before the amounts, so statistics for different tenants or projects
		// differ even when every count is the same.
		if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId))
			return false;
		final Object this$projectId = this.getProjectId();
		final Object other$projectId = other.getProjectId();
		if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId))
			return false;
		final Object this$totalReportAmount = this.getTotalReportAmount();
		final Object other$totalReportAmount = other.getTotalReportAmount();
		// The null-aware check treats an unset total and a zero total as different values.
		if (this$totalReportAmount == null ? other$totalReportAmount != null
				: !this$totalReportAmount.equals(other$totalReportAmount))
			return false;
		final Object this$resolvedReportAmount = this.getResolvedReportAmount();
		final Object other$resolvedReportAmount = other.getResolvedReportAmount();
		if (this$resolvedReportAmount == null ? other$resolvedReportAmount != null
				: !this$resolvedReportAmount.equals(other$resolvedReportAmount))
			return false;
		final Object this$noNeedToResolveReportAmount = this.getNoNeedToResolveReportAmount();
		final Object other$noNeedToResolveReportAmount = other.getNoNeedToResolveReportAmount();
		if (this$noNeedToResolveReportAmount == null ? other$noNeedToResolveReportAmount != null
				: !this$noNeedToResolveReportAmount.equals(other$noNeedToResolveReportAmount))
			return false;
		final Object this$goodReputationReportAmount = this.getGoodReputationReportAmount();
		final Object other$goodReputationReportAmount = other.getGoodReputationReportAmount();
		if (this$goodReputationReportAmount == null ? other$goodReputationReportAmount != null
				: !this$goodReputationReportAmount.equals(other$goodReputationReportAmount))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ReportWorkflowStatisticsDTO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $tenantId = this.getTenantId();
		result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
		final Object $projectId = this.getProjectId();
		result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
		final Object $totalReportAmount = this.getTotalReportAmount();
		result = result * PRIME + ($totalReportAmount == null ? 43 : $totalReportAmount.hashCode());
		final Object $resolvedReportAmount = this.getResolvedReportAmount();
		result = result * PRIME + ($resolvedReportAmount == null ? 43 : $resolvedReportAmount.hashCode());
		final Object $noNeedToResolveReportAmount = this.getNoNeedToResolveReportAmount();
		result = result * PRIME + ($noNeedToResolveReportAmount == null ? 43 : $noNeedToResolveReportAmount.hashCode());
		final Object $goodReputationReportAmount = this.getGoodReputationReportAmount();
		result = result * PRIME + ($goodReputationReportAmount == null ? 43 : $goodReputationReportAmount.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints the ids before the amounts, in the same order equals checks them.
		return "ReportWorkflowStatisticsDTO(super=" + super.toString() + ", tenantId=" + this.getTenantId()
				+ ", projectId=" + this.getProjectId() + ", totalReportAmount=" + this.getTotalReportAmount()
				+ ", resolvedReportAmount=" + this.getResolvedReportAmount() + ", noNeedToResolveReportAmount="
				+ this.getNoNeedToResolveReportAmount() + ", goodReputationReportAmount="
				+ this.getGoodReputationReportAmount() + ")";
	}
}
