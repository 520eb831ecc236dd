/*
 * Bundles a template, its node relation entries and its attachment insert entries into one object
 * that declares no validation constraints. Lombok supplies the getters, and the setters store the
 * given references directly. equals, hashCode and toString read the three fields through the
 * getters and defer to the nested objects' own methods.
 */
package dto;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/**
 * 模板DTO包装
 *
 */
public class WorkflowTemplateWrapDTO implements Serializable {

    /**
     * 模板
     */
    @Getter
    private WorkflowTemplateDTO workflowTemplate;

    /**
     * 模板节点关系相关信息
     */
    @Getter
    private List<WorkflowTemplateNodeRelationDTO> workflowTemplateNodeRelationList;

    /**
     * 模板附件关系insertDTO
     */
    @Getter
    private List<WorkflowTemplateDocInsertDTO> workflowTemplateDocList;

    public void setWorkflowTemplate(WorkflowTemplateDTO workflowTemplate) {
        this.workflowTemplate = workflowTemplate;
    }

    public void setWorkflowTemplateNodeRelationList(List<WorkflowTemplateNodeRelationDTO> workflowTemplateNodeRelationList) {
        this.workflowTemplateNodeRelationList = workflowTemplateNodeRelationList;
    }

    public void setWorkflowTemplateDocList(List<WorkflowTemplateDocInsertDTO> workflowTemplateDocList) {
        this.workflowTemplateDocList = workflowTemplateDocList;
    }

    /**
     * Equality compares the template with its own equals and each list with List.equals, which
     * needs the same elements in the same order; a null list equals only another null list.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkflowTemplateWrapDTO)) return false;
        final WorkflowTemplateWrapDTO other = (WorkflowTemplateWrapDTO) o;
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
        return other instanceof WorkflowTemplateWrapDTO;
    }

    @Override
    public int hashCode() {
        // The three field hashes are combined in order as result times 59 plus hash, with 43 for a
        // null field; with all three null the result is ((1*59+43)*59+43)*59+43 = 357642.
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
        // The nested template and each list element print through their own toString, so the
        // output grows with the length of the lists.
        return "WorkflowTemplateWrapDTO(super=" + super.toString() + ", workflowTemplate=" + this.getWorkflowTemplate() + ", workflowTemplateNodeRelationList=" + this.getWorkflowTemplateNodeRelationList() + ", workflowTemplateDocList=" + this.getWorkflowTemplateDocList() + ")";
    }
}
