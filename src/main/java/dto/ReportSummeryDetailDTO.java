/*
 * Carries four summary counts (total, resolved, not needing resolution, five-star) in a mutable
 * serializable bean. Each field is labelled in Chinese through @ApiModelProperty for Swagger API
 * docs. The counts are boxed Integers, so any may be null when unset, and equals and hashCode
 * treat a null count as different from zero. Nothing here ties the parts to the total or keeps
 * counts non-negative.
 */
package dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ReportSummeryDetailDTO implements Serializable {

    /**
     * The Swagger value is only the text that API docs show for the field; equals and hashCode
     * ignore it.
     */
    @ApiModelProperty(value = "总数")
    private Integer totalNum;
    @ApiModelProperty(value = "已完成数")
    private Integer resolvedNum;
    @ApiModelProperty(value = "无需处理数")
    private Integer notNeedResolvedNum;
    /**
     * The Swagger label describes this field as the five-star review count.
     */
    @ApiModelProperty(value = "五星好评数")
    private Integer fiveResolvedNum;

	public Integer getTotalNum() {
		return totalNum;
	}

	public Integer getResolvedNum() {
		return resolvedNum;
	}

	public Integer getNotNeedResolvedNum() {
		return notNeedResolvedNum;
	}

	public Integer getFiveResolvedNum() {
		return fiveResolvedNum;
	}

	public void setTotalNum(final Integer totalNum) {
		this.totalNum = totalNum;
	}

	public void setResolvedNum(final Integer resolvedNum) {
		this.resolvedNum = resolvedNum;
	}

	public void setNotNeedResolvedNum(final Integer notNeedResolvedNum) {
		this.notNeedResolvedNum = notNeedResolvedNum;
	}

	public void setFiveResolvedNum(final Integer fiveResolvedNum) {
		this.fiveResolvedNum = fiveResolvedNum;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ReportSummeryDetailDTO))
			return false;
		final ReportSummeryDetailDTO other = (ReportSummeryDetailDTO) o;
		if (!other.canEqual(this))
			return false;
		final Object this$totalNum = this.getTotalNum();
		final Object other$totalNum = other.getTotalNum();
		// Integer.equals compares values, so two separately boxed 1000s still match, whereas ==
		// can fail outside the small cached range.
		if (this$totalNum == null ? other$totalNum != null : !this$totalNum.equals(other$totalNum))
			return false;
		final Object this$resolvedNum = this.getResolvedNum();
		final Object other$resolvedNum = other.getResolvedNum();
		if (this$resolvedNum == null ? other$resolvedNum != null : !this$resolvedNum.equals(other$resolvedNum))
			return false;
		final Object this$notNeedResolvedNum = this.getNotNeedResolvedNum();
		final Object other$notNeedResolvedNum = other.getNotNeedResolvedNum();
		if (this$notNeedResolvedNum == null ? other$notNeedResolvedNum != null
				: !this$notNeedResolvedNum.equals(other$notNeedResolvedNum))
			return false;
		final Object this$fiveResolvedNum = this.getFiveResolvedNum();
		final Object other$fiveResolvedNum = other.getFiveResolvedNum();
		if (this$fiveResolvedNum == null ? other$fiveResolvedNum != null
				: !this$fiveResolvedNum.equals(other$fiveResolvedNum))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ReportSummeryDetailDTO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $totalNum = this.getTotalNum();
		result = result * PRIME + ($totalNum == null ? 43 : $totalNum.hashCode());
		final Object $resolvedNum = this.getResolvedNum();
		result = result * PRIME + ($resolvedNum == null ? 43 : $resolvedNum.hashCode());
		final Object $notNeedResolvedNum = this.getNotNeedResolvedNum();
		result = result * PRIME + ($notNeedResolvedNum == null ? 43 : $notNeedResolvedNum.hashCode());
		final Object $fiveResolvedNum = this.getFiveResolvedNum();
		result = result * PRIME + ($fiveResolvedNum == null ? 43 : $fiveResolvedNum.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Null counts print as "null", which keeps unset counts visible next to zeros.
		return "ReportSummeryDetailDTO(super=" + super.toString() + ", totalNum=" + this.getTotalNum()
				+ ", resolvedNum=" + this.getResolvedNum() + ", notNeedResolvedNum=" + this.getNotNeedResolvedNum()
				+ ", fiveResolvedNum=" + this.getFiveResolvedNum() + ")";
	}
}
