/*
 * Carries three counts of aggregated workflow statistics: linked reports, linked suggestions and
 * workflows. Each is a nullable Integer that is set and read through plain accessors. equals and
 * hashCode compare and mix the three in the same order, and toString prints them.
 */
package dto;

import java.io.Serializable;

/**
 *
 *工作流汇聚关联统计数据
 */
public class WorkflowAggStatisticDTO implements Serializable {
    /**关联报事总数*/
    private Integer totalReportNum;
    /**关联建议总数*/
    private Integer totalAdviceNum;
    /**工作流总数*/
    private Integer totalWorkflowNum;

    /**
     * Returns the boxed value as stored, so it is null when it was never set; unboxing that null
     * into an int throws NullPointerException.
     */
    public Integer getTotalReportNum() {
        return totalReportNum;
    }

    public Integer getTotalAdviceNum() {
        return totalAdviceNum;
    }

    public Integer getTotalWorkflowNum() {
        return totalWorkflowNum;
    }

    public void setTotalReportNum(final Integer totalReportNum) {
        this.totalReportNum = totalReportNum;
    }

    public void setTotalAdviceNum(final Integer totalAdviceNum) {
        this.totalAdviceNum = totalAdviceNum;
    }

    public void setTotalWorkflowNum(final Integer totalWorkflowNum) {
        this.totalWorkflowNum = totalWorkflowNum;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkflowAggStatisticDTO)) return false;
        final WorkflowAggStatisticDTO other = (WorkflowAggStatisticDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$totalReportNum = this.getTotalReportNum();
        final Object other$totalReportNum = other.getTotalReportNum();
        // Integer values compare with equals, not ==, so counts outside the small cached range
        // still match when they are numerically equal.
        if (this$totalReportNum == null ? other$totalReportNum != null : !this$totalReportNum.equals(other$totalReportNum))
            return false;
        final Object this$totalAdviceNum = this.getTotalAdviceNum();
        final Object other$totalAdviceNum = other.getTotalAdviceNum();
        if (this$totalAdviceNum == null ? other$totalAdviceNum != null : !this$totalAdviceNum.equals(other$totalAdviceNum))
            return false;
        final Object this$totalWorkflowNum = this.getTotalWorkflowNum();
        final Object other$totalWorkflowNum = other.getTotalWorkflowNum();
        if (this$totalWorkflowNum == null ? other$totalWorkflowNum != null : !this$totalWorkflowNum.equals(other$totalWorkflowNum))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WorkflowAggStatisticDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $totalReportNum = this.getTotalReportNum();
        // Integer.hashCode is the value itself. With totalReportNum = 1 and the other two null:
        // 1*59+1 = 60, then 60*59+43 = 3583, then 3583*59+43 = 211440.
        result = result * PRIME + ($totalReportNum == null ? 43 : $totalReportNum.hashCode());
        final Object $totalAdviceNum = this.getTotalAdviceNum();
        result = result * PRIME + ($totalAdviceNum == null ? 43 : $totalAdviceNum.hashCode());
        final Object $totalWorkflowNum = this.getTotalWorkflowNum();
        result = result * PRIME + ($totalWorkflowNum == null ? 43 : $totalWorkflowNum.hashCode());
        return result;
    }

    /**
     * Prints null for counts that were never set. The super part is the class name plus the hex of
     * the overridden hashCode.
     */
    public String toString() {
        return "WorkflowAggStatisticDTO(super=" + super.toString() + ", totalReportNum=" + this.getTotalReportNum() + ", totalAdviceNum=" + this.getTotalAdviceNum() + ", totalWorkflowNum=" + this.getTotalWorkflowNum() + ")";
    }
}
