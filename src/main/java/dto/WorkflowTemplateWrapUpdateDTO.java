/*
 * Wraps the data for updating a template: the template's update fields, a list of node relation
 * insert entries and a list of attachment entries. Only the template reference is constrained, and
 * only to be non-null. Lombok supplies the getters. The setters, equals, hashCode and toString are
 * written out, and the last three read the fields through the getters.
 */
package dto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;

/**
 * 模板更新包装
 *
 */
public class WorkflowTemplateWrapUpdateDTO implements Serializable {

    /**
     * 模板数据
     */
    @NotNull(message = "模版信息不能为空|TEMPLATE INFO CANNOT NULL|テンプレート情報は空ではない")
    @Getter
    private WorkflowTemplateUpdateDTO workflowTemplate;

    /**
     * 模板节点关系list
     */
    @Getter
    private List<WorkflowTemplateNodeRelationInsertDTO> workflowTemplateNodeRelationList;

    /**
     * 模板附件关联对象
     */
    @Getter
    private List<WorkflowTemplateDocInsertDTO> workflowTemplateDocList;

    public void setWorkflowTemplate(WorkflowTemplateUpdateDTO workflowTemplate) {
        this.workflowTemplate = workflowTemplate;
    }

    public void setWorkflowTemplateNodeRelationList(List<WorkflowTemplateNodeRelationInsertDTO> workflowTemplateNodeRelationList) {
        this.workflowTemplateNodeRelationList = workflowTemplateNodeRelationList;
    }

    /**
     * Also unconstrained, so null and empty lists are both accepted here.
     */
    public void setWorkflowTemplateDocList(List<WorkflowTemplateDocInsertDTO> workflowTemplateDocList) {
        this.workflowTemplateDocList = workflowTemplateDocList;
    }

    /**
     * Equal only when the template, the node list and the attachment list all match; lists compare
     * element by element in order, and a null matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkflowTemplateWrapUpdateDTO)) return false;
        final WorkflowTemplateWrapUpdateDTO other = (WorkflowTemplateWrapUpdateDTO) o;
        // Checking canEqual on the other object keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$workflowTemplate = this.getWorkflowTemplate();
        final Object other$workflowTemplate = other.getWorkflowTemplate();
        if (this$workflowTemplate == null ? other$workflowTemplate != null : !this$workflowTemplate.equals(other$workflowTemplate))
            return false;
        final Object this$workflowTemplateNodeRelationList = this.getWorkflowTemplateNodeRelationList();
        final Object other$workflowTemplateNodeRelationList = other.getWorkflowTemplateNodeRelationList();
        if (this$workflowTemplateNodeRelationList == null ? other$workflowTemplateNodeRelationList != null : !this$workflowTemplateNodeRelationList.equals(other$workflowTemplateNodeRelationList))
            return false;
        final Object this$workflowTemplateDocList = this.getWorkflowTemplateDocList();
        final Object other$workflowTemplateDocList = other.getWorkflowTemplateDocList();
        if (this$workflowTemplateDocList == null ? other$workflowTemplateDocList != null : !this$workflowTemplateDocList.equals(other$workflowTemplateDocList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WorkflowTemplateWrapUpdateDTO;
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes as result times 59 plus hash, with 43 for null; for
        // example, a null template with both lists null gives 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $workflowTemplate = this.getWorkflowTemplate();
        result = result * PRIME + ($workflowTemplate == null ? 43 : $workflowTemplate.hashCode());
        final Object $workflowTemplateNodeRelationList = this.getWorkflowTemplateNodeRelationList();
        result = result * PRIME + ($workflowTemplateNodeRelationList == null ? 43 : $workflowTemplateNodeRelationList.hashCode());
        final Object $workflowTemplateDocList = this.getWorkflowTemplateDocList();
        result = result * PRIME + ($workflowTemplateDocList == null ? 43 : $workflowTemplateDocList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The nested template's toString is the update DTO's own, so its fields appear inline in
        // this output.
        return "WorkflowTemplateWrapUpdateDTO(super=" + super.toString() + ", workflowTemplate=" + this.getWorkflowTemplate() + ", workflowTemplateNodeRelationList=" + this.getWorkflowTemplateNodeRelationList() + ", workflowTemplateDocList=" + this.getWorkflowTemplateDocList() + ")";
    }
}
