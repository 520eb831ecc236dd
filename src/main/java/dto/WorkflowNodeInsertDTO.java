/*
 * Carries the input for creating a workflow node: tenant, project, node name and creator. Each is
 * a String that @NotBlank requires to hold text when the object is validated. There are no
 * optional fields, so a valid instance has all four set. equals and hashCode use the four fields
 * in the same order, and toString prints them.
 */
package dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 新增工作流节点需要的参数类
 */
public class WorkflowNodeInsertDTO implements Serializable {
    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId;
    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    private String projectId;

    /**
     * The node name is required, and its validation message calls it a template node name.
     * Whitespace-only names fail, while names with surrounding spaces pass unchanged.
     */
    @NotBlank(message = "模版节点名称不能为空|TEMPLATE NODE NAME CANNOT NULL|テンプレートノード名は空ではない")
    private String workflowNodeName;


    @NotBlank(message = "创建人userId不能为空|CREATE USER ID CANNOR NULL|作成者userIdは空欄にできません")
    private String createBy;

    public String getTenantId() {
        return tenantId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getWorkflowNodeName() {
        return workflowNodeName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public void setWorkflowNodeName(final String workflowNodeName) {
        this.workflowNodeName = workflowNodeName;
    }

    public void setCreateBy(final String createBy) {
        this.createBy = createBy;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkflowNodeInsertDTO)) return false;
        final WorkflowNodeInsertDTO other = (WorkflowNodeInsertDTO) o;
        // canEqual is called on the other object so that a subclass that overrides it can refuse a
        // comparison started from this side.
        if (!other.canEqual(this)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) return false;
        final Object this$workflowNodeName = this.getWorkflowNodeName();
        final Object other$workflowNodeName = other.getWorkflowNodeName();
        if (this$workflowNodeName == null ? other$workflowNodeName != null : !this$workflowNodeName.equals(other$workflowNodeName))
            return false;
        final Object this$createBy = this.getCreateBy();
        final Object other$createBy = other.getCreateBy();
        // All four fields must match for equality, and the first mismatch returns false without
        // checking the rest.
        if (this$createBy == null ? other$createBy != null : !this$createBy.equals(other$createBy)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WorkflowNodeInsertDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        final Object $workflowNodeName = this.getWorkflowNodeName();
        result = result * PRIME + ($workflowNodeName == null ? 43 : $workflowNodeName.hashCode());
        final Object $createBy = this.getCreateBy();
        // With all four fields null the result runs 102, 6061, 357642, then 357642*59+43 =
        // 21100921.
        result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
        return result;
    }

    public String toString() {
        // Fields are listed in declaration order, the same order equals and hashCode use.
        return "WorkflowNodeInsertDTO(super=" + super.toString() + ", tenantId=" + this.getTenantId() + ", projectId=" + this.getProjectId() + ", workflowNodeName=" + this.getWorkflowNodeName() + ", createBy=" + this.getCreateBy() + ")";
    }
}
