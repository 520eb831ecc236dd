package facade.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.syrorex.common.base.BaseResponse;

import dto.WorkflowTemplateInsertDTO;
import dto.WorkflowTemplateNodeRelationInsertDTO;
import dto.WorkflowTemplateUpdateDTO;
import dto.WorkflowTemplateWrapInsertDTO;
import dto.WorkflowTemplateWrapUpdateDTO;
import facade.WorkflowTemplateFacade;
import provider.ProviderApplication;

/** The facades as the start joins them, fresh for every test, and the calls the tests share. */
abstract class Fixtures {

    static final String TENANT = "tenant-1";
    static final String PROJECT = "project-1";
    static final String USER = "user-1";

    private final Map<Class<?>, Object> facades = ProviderApplication.facades();

    <T> T facade(Class<T> type) {
        return type.cast(facades.get(type));
    }

    static WorkflowTemplateWrapInsertDTO templateInsert(String name, String... nodeNames) {
        WorkflowTemplateInsertDTO template = new WorkflowTemplateInsertDTO();
        template.setTenantId(TENANT);
        template.setProjectId(PROJECT);
        template.setWorkflowTemplateName(name);
        template.setCreateBy(USER);
        WorkflowTemplateWrapInsertDTO wrap = new WorkflowTemplateWrapInsertDTO();
        wrap.setWorkflowTemplate(template);
        wrap.setWorkflowTemplateNodeRelationList(relations(nodeNames));
        return wrap;
    }

    /** Relations of the nodes named, indexed 1, 2, ... in the order given. */
    static List<WorkflowTemplateNodeRelationInsertDTO> relations(String... nodeNames) {
        List<WorkflowTemplateNodeRelationInsertDTO> relations = new ArrayList<>();
        for (String nodeName : nodeNames) {
            WorkflowTemplateNodeRelationInsertDTO relation = new WorkflowTemplateNodeRelationInsertDTO();
            relation.setWorkflowNodeName(nodeName);
            relation.setWorkflowTemplateNodeIndex(relations.size() + 1);
            relations.add(relation);
        }
        return relations;
    }

    /** An update of the template by USER that replaces nothing yet. */
    static WorkflowTemplateWrapUpdateDTO templateUpdate(String templateId) {
        WorkflowTemplateUpdateDTO template = new WorkflowTemplateUpdateDTO();
        template.setTenantId(TENANT);
        template.setProjectId(PROJECT);
        template.setWorkflowTemplateId(templateId);
        template.setUpdateBy(USER);
        WorkflowTemplateWrapUpdateDTO update = new WorkflowTemplateWrapUpdateDTO();
        update.setWorkflowTemplate(template);
        return update;
    }

    String createTemplate(String name, String... nodeNames) {
        return (String) ok(facade(WorkflowTemplateFacade.class).createWorkflowTemplate(templateInsert(name, nodeNames)));
    }

    /** The data of a successful response; fails the test on any other. */
    static <T> T ok(BaseResponse<T> response) {
        if (response.getCode() != 200) {
            throw new AssertionError("expected success, got " + response.getMessage());
        }
        return response.getData();
    }
}
