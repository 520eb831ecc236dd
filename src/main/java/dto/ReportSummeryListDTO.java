/*
 * Holds one row of a summary list as a mutable serializable bean: a string index naming the row,
 * plus total, resolved and waiting-to-resolve counts. equals and hashCode cover all four fields in
 * order, so two rows with the same counts but different indexes are not equal.
 */
package dto;

import java.io.Serializable;

public class ReportSummeryListDTO implements Serializable {

    /**
     * A String, so matching is by exact text: "01" and "1" are different rows.
     */
    private String index;

    private Integer totalNum;

    private Integer resolvedNum;

    /**
     * Nothing here keeps this equal to totalNum minus resolvedNum; each count is stored as given.
     */
    private Integer waitResolveNum;

	public String getIndex() {
		return index;
	}

	public Integer getTotalNum() {
		return totalNum;
	}

	public Integer getResolvedNum() {
		return resolvedNum;
	}

	public Integer getWaitResolveNum() {
		return waitResolveNum;
	}

	public void setIndex(final String index) {
		this.index = index;
	}

	public void setTotalNum(final Integer totalNum) {
		this.totalNum = totalNum;
	}

	public void setResolvedNum(final Integer resolvedNum) {
		this.resolvedNum = resolvedNum;
	}

	public void setWaitResolveNum(final Integer waitResolveNum) {
		this.waitResolveNum = waitResolveNum;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ReportSummeryListDTO))
			return false;
		final ReportSummeryListDTO other = (ReportSummeryListDTO) o;
		// Letting the other object's canEqual decide keeps equality symmetric if a subclass
		// narrows it.
		if (!other.canEqual(this))
			return false;
		final Object this$index = this.getIndex();
		final Object other$index = other.getIndex();
		if (this$index == null ? other$index != null : !this$index.equals(other$index))
			return false;
		final Object this$totalNum = this.getTotalNum();
		final Object other$totalNum = other.getTotalNum();
		if (this$totalNum == null ? other$totalNum != null : !this$totalNum.equals(other$totalNum))
			return false;
		final Object this$resolvedNum = this.getResolvedNum();
		final Object other$resolvedNum = other.getResolvedNum();
		if (this$resolvedNum == null ? other$resolvedNum != null : !this$resolvedNum.equals(other$resolvedNum))
			return false;
		final Object this$waitResolveNum = this.getWaitResolveNum();
		final Object other$waitResolveNum = other.getWaitResolveNum();
		if (this$waitResolveNum == null ? other$waitResolveNum != null
				: !this$waitResolveNum.equals(other$waitResolveNum))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ReportSummeryListDTO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $index = this.getIndex();
		result = result * PRIME + ($index == null ? 43 : $index.hashCode());
		final Object $totalNum = this.getTotalNum();
		result = result * PRIME + ($totalNum == null ? 43 : $totalNum.hashCode());
		final Object $resolvedNum = this.getResolvedNum();
		result = result * PRIME + ($resolvedNum == null ? 43 : $resolvedNum.hashCode());
		final Object $waitResolveNum = this.getWaitResolveNum();
		result = result * PRIME + ($waitResolveNum == null ? 43 : $waitResolveNum.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Includes the index, so rows with the same counts can still be told apart in logs.
		return "ReportSummeryListDTO(super=" + super.toString() + ", index=" + this.getIndex() + ", totalNum="
				+ this.getTotalNum() + ", resolvedNum=" + this.getResolvedNum() + ", waitResolveNum="
				+ this.getWaitResolveNum() + ")";
	}
}
