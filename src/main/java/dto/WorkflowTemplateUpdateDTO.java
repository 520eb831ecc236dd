/*
 * Carries the fields of a workflow template update request: a status value, the tenant, project
 * and template ids, an optional name, remark and icon, and the id of the updating user. Lombok
 * generates a getter for every field. The setters, equals, hashCode and toString are written out,
 * and the last three read every field through those getters. Four fields carry @NotBlank
 * constraints whose messages hold one text per language separated by pipes. The constraints take
 * effect only when a Bean Validation validator checks the object, so the setters accept null or
 * blank values.
 */
package dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Getter;

/**
 * 模板更新dto
 *
 */
public class WorkflowTemplateUpdateDTO implements Serializable {

    /**
     * 状态
     */
    @Getter
    private String valid;

    /**
     * 租户id
     */
    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    @Getter
    private String tenantId;

    /**
     * 项目id
     */
    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    @Getter
    private String projectId;

    /**
     * 模板ID
     */
    @NotBlank(message = "模版ID不能为空|WORKFLOW TEMPLATE ID CANNOT NULL|モジュールIDは空ではない")
    @Getter
    private String workflowTemplateId;

    /**
     * 模板名称
     */
    @Getter
    private String workflowTemplateName;

    /**
     * 备注
     */
    @Getter
    private String workflowTemplateRemark;

    /**
     * 图标
     */
    @Getter
    private String workflowTemplateIcon;

    /**
     * 更新者
     */
    @NotBlank(message = "更新人userId不能为空|UPDATE USER IS NULL|更新者userIdは空欄にできません。")
    @Getter
    private String updateBy;

    /**
     * Plain assignment with no check; valid has no constraint, so null is kept and then compares
     * and hashes as null.
     */
    public void setValid(String valid) {
        this.valid = valid;
    }

    /**
     * Nothing is trimmed or checked here, so a blank tenant id set through this method is reported
     * only when a validator later runs over the object.
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setWorkflowTemplateId(String workflowTemplateId) {
        this.workflowTemplateId = workflowTemplateId;
    }

    public void setWorkflowTemplateName(String workflowTemplateName) {
        this.workflowTemplateName = workflowTemplateName;
    }

    public void setWorkflowTemplateRemark(String workflowTemplateRemark) {
        this.workflowTemplateRemark = workflowTemplateRemark;
    }

    public void setWorkflowTemplateIcon(String workflowTemplateIcon) {
        this.workflowTemplateIcon = workflowTemplateIcon;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Two instances are equal only when all eight fields match, where two nulls count as equal and
     * a null never equals a non-null value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkflowTemplateUpdateDTO)) return false;
        final WorkflowTemplateUpdateDTO other = (WorkflowTemplateUpdateDTO) o;
        // Asking the other object's canEqual keeps equality symmetric: if a subclass overrides
        // canEqual to accept only its own type, a base instance and a subclass instance compare
        // unequal from either side.
        if (!other.canEqual(this)) return false;
        final Object this$valid = this.getValid();
        final Object other$valid = other.getValid();
        // Testing for null first means equals is never called on a null field, so missing values
        // cannot throw here.
        if (this$valid == null ? other$valid != null : !this$valid.equals(other$valid)) return false;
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
        final Object this$workflowTemplateName = this.getWorkflowTemplateName();
        final Object other$workflowTemplateName = other.getWorkflowTemplateName();
        if (this$workflowTemplateName == null ? other$workflowTemplateName != null : !this$workflowTemplateName.equals(other$workflowTemplateName))
            return false;
        final Object this$workflowTemplateRemark = this.getWorkflowTemplateRemark();
        final Object other$workflowTemplateRemark = other.getWorkflowTemplateRemark();
        if (this$workflowTemplateRemark == null ? other$workflowTemplateRemark != null : !this$workflowTemplateRemark.equals(other$workflowTemplateRemark))
            return false;
        final Object this$workflowTemplateIcon = this.getWorkflowTemplateIcon();
        final Object other$workflowTemplateIcon = other.getWorkflowTemplateIcon();
        if (this$workflowTemplateIcon == null ? other$workflowTemplateIcon != null : !this$workflowTemplateIcon.equals(other$workflowTemplateIcon))
            return false;
        final Object this$updateBy = this.getUpdateBy();
        final Object other$updateBy = other.getUpdateBy();
        if (this$updateBy == null ? other$updateBy != null : !this$updateBy.equals(other$updateBy)) return false;
        return true;
    }

    /**
     * Protected so that subclasses can override it; equals calls it on the other object rather
     * than on this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WorkflowTemplateUpdateDTO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result times 59 plus the field's hash, with 43 used for a
        // null field; with valid and tenantId both null, the first two steps give 1*59+43=102 and
        // then 102*59+43=6061, and later steps may overflow and wrap silently in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $valid = this.getValid();
        result = result * PRIME + ($valid == null ? 43 : $valid.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        final Object $workflowTemplateId = this.getWorkflowTemplateId();
        result = result * PRIME + ($workflowTemplateId == null ? 43 : $workflowTemplateId.hashCode());
        final Object $workflowTemplateName = this.getWorkflowTemplateName();
        result = result * PRIME + ($workflowTemplateName == null ? 43 : $workflowTemplateName.hashCode());
        final Object $workflowTemplateRemark = this.getWorkflowTemplateRemark();
        result = result * PRIME + ($workflowTemplateRemark == null ? 43 : $workflowTemplateRemark.hashCode());
        final Object $workflowTemplateIcon = this.getWorkflowTemplateIcon();
        result = result * PRIME + ($workflowTemplateIcon == null ? 43 : $workflowTemplateIcon.hashCode());
        final Object $updateBy = this.getUpdateBy();
        result = result * PRIME + ($updateBy == null ? 43 : $updateBy.hashCode());
        // The fields hashed here are the same eight that equals compares, so equal objects always
        // get equal hashes; adding a field to one method but not the other would break that.
        return result;
    }

    @Override
    public String toString() {
        // super.toString() gives Object's class-name@hex form, and that hex comes from the
        // overridden hashCode above, so the printed prefix changes whenever any field changes.
        return "WorkflowTemplateUpdateDTO(super=" + super.toString() + ", valid=" + this.getValid() + ", tenantId=" + this.getTenantId() + ", projectId=" + this.getProjectId() + ", workflowTemplateId=" + this.getWorkflowTemplateId() + ", workflowTemplateName=" + this.getWorkflowTemplateName() + ", workflowTemplateRemark=" + this.getWorkflowTemplateRemark() + ", workflowTemplateIcon=" + this.getWorkflowTemplateIcon() + ", updateBy=" + this.getUpdateBy() + ")";
    }
}
