/*
 * Wraps the data for inserting a template: the template itself, a required non-empty list of node
 * relation entries, and an optional list of attachment entries. Bean Validation annotations mark
 * the first two as required and cascade checks into them, while the attachment list is left
 * unchecked. Lombok supplies the getters. The setters, equals, hashCode and toString are written
 * out, and the last three read the fields through the getters.
 */
package dto;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Getter;

/**
 * 模版包装类
 *
 */
public class WorkflowTemplateWrapInsertDTO implements Serializable {

    /**
     * 模版信息
     */
    @NotNull(message = "模版信息不能为空|TEMPLATE INFO CANNOT NULL|テンプレート情報は空ではない")
    @Valid
    @Getter
    private WorkflowTemplateInsertDTO workflowTemplate;

    /**
     * 模版节点信息列表
     */
    @NotEmpty(message = "模版节点信息不能为空|TEMPLATE NODE INFO CANNOT NULL|モジュールノードの情報は空ではない")
    @Valid
    @Getter
    private List<WorkflowTemplateNodeRelationInsertDTO> workflowTemplateNodeRelationList;

    /**
     * 模板附件关系insertList
     */
    @Getter
    private List<WorkflowTemplateDocInsertDTO> workflowTemplateDocList;

    public void setWorkflowTemplate(WorkflowTemplateInsertDTO workflowTemplate) {
        this.workflowTemplate = workflowTemplate;
    }

    public void setWorkflowTemplateNodeRelationList(List<WorkflowTemplateNodeRelationInsertDTO> workflowTemplateNodeRelationList) {
        this.workflowTemplateNodeRelationList = workflowTemplateNodeRelationList;
    }

    /**
     * No constraint covers this list, so null and empty are both accepted and its elements are not
     * validated through this wrapper.
     */
    public void setWorkflowTemplateDocList(List<WorkflowTemplateDocInsertDTO> workflowTemplateDocList) {
        this.workflowTemplateDocList = workflowTemplateDocList;
    }

    /**
     * Equal only when the template, the node list and the attachment list all match, where lists
     * compare element by element in order and two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkflowTemplateWrapInsertDTO)) return false;
        final WorkflowTemplateWrapInsertDTO other = (WorkflowTemplateWrapInsertDTO) o;
        // The call goes to the other object's canEqual so that equality stays symmetric if a
        // subclass overrides canEqual.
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
        return other instanceof WorkflowTemplateWrapInsertDTO;
    }

    @Override
    public int hashCode() {
        // Same fold as the other wrappers, result times 59 plus each field's hash with 43 for
        // null; a wrapper whose three fields are all null hashes to 357642.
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
        // Printing includes every element of both lists through their own toString, so the output
        // can be long for large templates.
        return "WorkflowTemplateWrapInsertDTO(super=" + super.toString() + ", workflowTemplate=" + this.getWorkflowTemplate() + ", workflowTemplateNodeRelationList=" + this.getWorkflowTemplateNodeRelationList() + ", workflowTemplateDocList=" + this.getWorkflowTemplateDocList() + ")";
    }
}
