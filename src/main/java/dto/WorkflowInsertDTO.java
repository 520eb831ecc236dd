/*
 * Collects the input for creating a workflow. Tenant, project, template id and creator are
 * required by @NotBlank, while name, remark, estate id and estate category are optional strings
 * with no constraint. Callers fill the object through setters, and a validator checks the four
 * required fields; nothing here fills defaults or trims values. All eight fields take part in
 * equals, hashCode and toString in declaration order, so two inputs that differ only in remark are
 * unequal.
 */
package dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 新增工作流需要的参数类
 */
public class WorkflowInsertDTO implements Serializable {
    /**
     * Validation happens only when a validator runs on this object. Until then any field, this one
     * included, may be null.
     */
    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId;
    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    private String projectId;

    @NotBlank(message = "模版ID不能为空|WORKFLOW TEMPLATE ID CANNOT NULL|モジュールIDは空ではない")
    private String workflowTemplateId;

    /**
     * Unconstrained: null, empty and blank names all pass validation and are kept as given.
     */
    private String workflowName;

    private String workflowRemark;

    /**
     * estateId and estateCategory are independent here; the class does not require one when the
     * other is set.
     */
    private String estateId;

    private String estateCategory;

    /**
     * Required. The setter does no trimming, so "  " stored here fails validation, while " u1 "
     * passes with its spaces kept.
     */
    @NotBlank(message = "创建人userId不能为空|CREATE USER ID CANNOR NULL|作成者userIdは空欄にできません")
    private String createBy;

    public String getTenantId() {
        return tenantId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getWorkflowTemplateId() {
        return workflowTemplateId;
    }

    public String getWorkflowName() {
        return workflowName;
    }

    public String getWorkflowRemark() {
        return workflowRemark;
    }

    public String getEstateId() {
        return estateId;
    }

    public String getEstateCategory() {
        return estateCategory;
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

    public void setWorkflowTemplateId(final String workflowTemplateId) {
        this.workflowTemplateId = workflowTemplateId;
    }

    /**
     * Stored as given: an empty name stays empty and is not turned into null.
     */
    public void setWorkflowName(final String workflowName) {
        this.workflowName = workflowName;
    }

    public void setWorkflowRemark(final String workflowRemark) {
        this.workflowRemark = workflowRemark;
    }

    public void setEstateId(final String estateId) {
        this.estateId = estateId;
    }

    public void setEstateCategory(final String estateCategory) {
        this.estateCategory = estateCategory;
    }

    public void setCreateBy(final String createBy) {
        this.createBy = createBy;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkflowInsertDTO)) return false;
        final WorkflowInsertDTO other = (WorkflowInsertDTO) o;
        // Symmetry check: the other side must accept this class through canEqual before any field
        // is compared.
        if (!other.canEqual(this)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) return false;
        final Object this$workflowTemplateId = this.getWorkflowTemplateId();
        final Object other$workflowTemplateId = other.getWorkflowTemplateId();
        if (this$workflowTemplateId == null ? other$workflowTemplateId != null : !this$workflowTemplateId.equals(other$workflowTemplateId))
            return false;
        final Object this$workflowName = this.getWorkflowName();
        final Object other$workflowName = other.getWorkflowName();
        // Optional fields follow the same null-safe rule. Null equals only null, so an unset name
        // and an empty name are unequal.
        if (this$workflowName == null ? other$workflowName != null : !this$workflowName.equals(other$workflowName))
            return false;
        final Object this$workflowRemark = this.getWorkflowRemark();
        final Object other$workflowRemark = other.getWorkflowRemark();
        if (this$workflowRemark == null ? other$workflowRemark != null : !this$workflowRemark.equals(other$workflowRemark))
            return false;
        final Object this$estateId = this.getEstateId();
        final Object other$estateId = other.getEstateId();
        if (this$estateId == null ? other$estateId != null : !this$estateId.equals(other$estateId)) return false;
        final Object this$estateCategory = this.getEstateCategory();
        final Object other$estateCategory = other.getEstateCategory();
        if (this$estateCategory == null ? other$estateCategory != null : !this$estateCategory.equals(other$estateCategory))
            return false;
        final Object this$createBy = this.getCreateBy();
        final Object other$createBy = other.getCreateBy();
        if (this$createBy == null ? other$createBy != null : !this$createBy.equals(other$createBy)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WorkflowInsertDTO;
    }

    @Override
    public int hashCode() {
        // Eight fields are mixed with multiplier 59. With every field null the value is 1 followed
        // by eight rounds of result*59+43, wrapping on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        final Object $workflowTemplateId = this.getWorkflowTemplateId();
        result = result * PRIME + ($workflowTemplateId == null ? 43 : $workflowTemplateId.hashCode());
        final Object $workflowName = this.getWorkflowName();
        result = result * PRIME + ($workflowName == null ? 43 : $workflowName.hashCode());
        final Object $workflowRemark = this.getWorkflowRemark();
        result = result * PRIME + ($workflowRemark == null ? 43 : $workflowRemark.hashCode());
        final Object $estateId = this.getEstateId();
        result = result * PRIME + ($estateId == null ? 43 : $estateId.hashCode());
        final Object $estateCategory = this.getEstateCategory();
        result = result * PRIME + ($estateCategory == null ? 43 : $estateCategory.hashCode());
        final Object $createBy = this.getCreateBy();
        // createBy is mixed last, so its hash is multiplied by 59 zero times, while tenantId's
        // contribution is multiplied by 59 seven times.
        result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
        return result;
    }

    public String toString() {
        // Includes every field, the optional ones too, and prints null for fields never set.
        return "WorkflowInsertDTO(super=" + super.toString() + ", tenantId=" + this.getTenantId() + ", projectId=" + this.getProjectId() + ", workflowTemplateId=" + this.getWorkflowTemplateId() + ", workflowName=" + this.getWorkflowName() + ", workflowRemark=" + this.getWorkflowRemark() + ", estateId=" + this.getEstateId() + ", estateCategory=" + this.getEstateCategory() + ", createBy=" + this.getCreateBy() + ")";
    }
}
