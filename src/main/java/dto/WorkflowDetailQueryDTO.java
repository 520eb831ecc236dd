/*
 * Holds the three identifiers that select one workflow's details: tenant id, project id and
 * workflow id. All three are declared @NotBlank, so a validator rejects the query if any of them
 * is missing. The accessors store and return the strings unchanged. equals and hashCode use all
 * three, so two queries for the same workflow compare equal and hash alike.
 */
package dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 *
 *工作流详情查询参数
 */
public class WorkflowDetailQueryDTO implements Serializable {
    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId;
    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    private String projectId;

    @NotBlank(message = "流程ID不能为空|WORKFLOW ID CANNOT NULL|プロセスIDは空ではない")
    private String workflowId;

    public String getTenantId() {
        return tenantId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public void setWorkflowId(final String workflowId) {
        this.workflowId = workflowId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkflowDetailQueryDTO)) return false;
        final WorkflowDetailQueryDTO other = (WorkflowDetailQueryDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        // Ids compare case-sensitively through String.equals, so "P1" and "p1" make different
        // queries.
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) return false;
        final Object this$workflowId = this.getWorkflowId();
        final Object other$workflowId = other.getWorkflowId();
        if (this$workflowId == null ? other$workflowId != null : !this$workflowId.equals(other$workflowId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WorkflowDetailQueryDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tenantId = this.getTenantId();
        // String.hashCode depends only on the characters, so equal ids always add the same amount
        // here.
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        final Object $workflowId = this.getWorkflowId();
        result = result * PRIME + ($workflowId == null ? 43 : $workflowId.hashCode());
        return result;
    }

    public String toString() {
        // Values print unquoted, so an empty id shows as nothing between '=' and the next comma.
        return "WorkflowDetailQueryDTO(super=" + super.toString() + ", tenantId=" + this.getTenantId() + ", projectId=" + this.getProjectId() + ", workflowId=" + this.getWorkflowId() + ")";
    }
}
