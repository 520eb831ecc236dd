/*
 * Keeps workflow templates in memory, each wrapped with its ordered node relations and its
 * documents. Create and update turn relation inputs, which name nodes, into relations that also
 * hold node ids by asking the node facade, which may create nodes as a side effect. find serves
 * the workflow facade, and read hands the whole set to a caller's function; both run under this
 * object's lock, inside which the node lock may also be taken. Lookups by id answer not found
 * outside the caller's tenant and project.
 */
package facade.impl;

import static facade.impl.FacadeSupport.VALID;
import static facade.impl.FacadeSupport.contains;
import static facade.impl.FacadeSupport.listOf;
import static facade.impl.FacadeSupport.matches;
import static facade.impl.FacadeSupport.newestFirst;
import static facade.impl.FacadeSupport.page;
import static facade.impl.FacadeSupport.scoped;
import static facade.impl.FacadeSupport.violation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import com.syrorex.common.base.BaseResponse;
import com.syrorex.common.base.IFWPageInfo;

import dto.WorkflowTemplateDTO;
import dto.WorkflowTemplateDetailQueryDTO;
import dto.WorkflowTemplateDocInsertDTO;
import dto.WorkflowTemplateInsertDTO;
import dto.WorkflowTemplateNodeRelationDTO;
import dto.WorkflowTemplateNodeRelationInsertDTO;
import dto.WorkflowTemplateQueryDTO;
import dto.WorkflowTemplateUpdateDTO;
import dto.WorkflowTemplateWrapDTO;
import dto.WorkflowTemplateWrapInsertDTO;
import dto.WorkflowTemplateWrapUpdateDTO;
import facade.WorkflowTemplateFacade;

/**
 * Workflow templates with their nodes, in workflowTemplateNodeIndex order, and documents, kept in
 * memory in creation order. A node is named; the template takes the project's node of that name.
 */
public class WorkflowTemplateFacadeImpl implements WorkflowTemplateFacade {

    /**
     * Also returned by the workflow facade when a workflow names a template it cannot find.
     */
    static final String TEMPLATE_NOT_FOUND = "模版不存在|WORKFLOW TEMPLATE NOT FOUND|テンプレートが存在しません";

    /**
     * Resolves node names to ids, creating missing nodes, and is called while this object's lock
     * is held.
     */
    private final WorkflowNodeFacadeImpl nodes;
    private final Map<String, WorkflowTemplateWrapDTO> templates = new LinkedHashMap<>();

    public WorkflowTemplateFacadeImpl(WorkflowNodeFacadeImpl nodes) {
        this.nodes = nodes;
    }

    @Override
    public synchronized BaseResponse createWorkflowTemplate(WorkflowTemplateWrapInsertDTO insert) {
        String violation = violation(insert);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        WorkflowTemplateInsertDTO given = insert.getWorkflowTemplate();
        WorkflowTemplateDTO template = new WorkflowTemplateDTO();
        template.setWorkflowTemplateId(UUID.randomUUID().toString());
        template.setTenantId(given.getTenantId());
        template.setProjectId(given.getProjectId());
        template.setWorkflowTemplateName(given.getWorkflowTemplateName());
        template.setWorkflowTemplateRemark(given.getWorkflowTemplateRemark());
        template.setWorkflowTemplateIcon(given.getWorkflowTemplateIcon());
        // New templates start VALID, which createWorkflow requires.
        template.setValid(VALID);
        template.setCreateBy(given.getCreateBy());
        template.setCreateTime(new Date());
        WorkflowTemplateWrapDTO wrap = new WorkflowTemplateWrapDTO();
        wrap.setWorkflowTemplate(template);
        // Nodes created while resolving names are recorded as created by the template's creator.
        wrap.setWorkflowTemplateNodeRelationList(relations(template, insert.getWorkflowTemplateNodeRelationList(), given.getCreateBy()));
        wrap.setWorkflowTemplateDocList(listOf(insert.getWorkflowTemplateDocList()));
        templates.put(template.getWorkflowTemplateId(), wrap);
        return BaseResponse.success(template.getWorkflowTemplateId());
    }

    @Override
    public synchronized BaseResponse<IFWPageInfo<WorkflowTemplateDTO>> queryWorkflowTemplateList(WorkflowTemplateQueryDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        // The same filter, newestFirst and page pattern as the workflow page query, applied here
        // to the name and the valid flag.
        return BaseResponse.success(page(newestFirst(templates.values().stream()
                .map(WorkflowTemplateWrapDTO::getWorkflowTemplate)
                .filter(template -> scoped(template.getTenantId(), template.getProjectId(), query.getTenantId(), query.getProjectId()))
                .filter(template -> contains(template.getWorkflowTemplateName(), query.getWorkflowTemplateName()))
                .filter(template -> matches(template.getValid(), query.getValid()))), query));
    }

    @Override
    public synchronized BaseResponse<WorkflowTemplateWrapDTO> queryWorkflowTemplateDetail(WorkflowTemplateDetailQueryDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        WorkflowTemplateWrapDTO wrap = find(query.getTenantId(), query.getProjectId(), query.getWorkflowTemplateId());
        return wrap == null ? BaseResponse.fail(TEMPLATE_NOT_FOUND) : BaseResponse.success(wrap);
    }

    @Override
    public synchronized BaseResponse updateWorkflowTemplate(WorkflowTemplateWrapUpdateDTO update) {
        WorkflowTemplateUpdateDTO given = update.getWorkflowTemplate();
        // Validation covers the wrapper, the template part and the relation list before the
        // lookup.
        String violation = violation(update, given, update.getWorkflowTemplateNodeRelationList());
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        WorkflowTemplateWrapDTO wrap = find(given.getTenantId(), given.getProjectId(), given.getWorkflowTemplateId());
        if (wrap == null) {
            return BaseResponse.fail(TEMPLATE_NOT_FOUND);
        }
        WorkflowTemplateDTO template = wrap.getWorkflowTemplate();
        // Each null field keeps the stored value, but updateBy is always overwritten, even with
        // null.
        if (given.getWorkflowTemplateName() != null) {
            template.setWorkflowTemplateName(given.getWorkflowTemplateName());
        }
        if (given.getWorkflowTemplateRemark() != null) {
            template.setWorkflowTemplateRemark(given.getWorkflowTemplateRemark());
        }
        if (given.getWorkflowTemplateIcon() != null) {
            template.setWorkflowTemplateIcon(given.getWorkflowTemplateIcon());
        }
        if (given.getValid() != null) {
            template.setValid(given.getValid());
        }
        template.setUpdateBy(given.getUpdateBy());
        // A non-null relation list replaces the whole list, so an empty list removes every node
        // and workflows created afterward have none to wait on. Workflows already running keep
        // their own copies, and node names new to the project are created with updateBy as their
        // creator.
        if (update.getWorkflowTemplateNodeRelationList() != null) {
            wrap.setWorkflowTemplateNodeRelationList(relations(template, update.getWorkflowTemplateNodeRelationList(), given.getUpdateBy()));
        }
        // Documents are replaced in the same way, and only when a list is given.
        if (update.getWorkflowTemplateDocList() != null) {
            wrap.setWorkflowTemplateDocList(listOf(update.getWorkflowTemplateDocList()));
        }
        return BaseResponse.success();
    }

    /** The template of that id in the tenant and project, or null. */
    synchronized WorkflowTemplateWrapDTO find(String tenantId, String projectId, String workflowTemplateId) {
        // The template is found by id first; one of another tenant or project reads as null, just
        // as a missing one does.
        WorkflowTemplateWrapDTO wrap = templates.get(workflowTemplateId);
        return wrap != null && scoped(wrap.getWorkflowTemplate().getTenantId(), wrap.getWorkflowTemplate().getProjectId(),
                tenantId, projectId) ? wrap : null;
    }

    /** Runs query on all templates, in creation order, while none changes. */
    synchronized <R> R read(Function<Collection<WorkflowTemplateWrapDTO>, R> query) {
        // values() is a live view of the map, so query must be done with it before returning; once
        // the lock is released, a later create can change it.
        return query.apply(templates.values());
    }

    private List<WorkflowTemplateNodeRelationDTO> relations(WorkflowTemplateDTO template,
            List<WorkflowTemplateNodeRelationInsertDTO> inserts, String by) {
        List<WorkflowTemplateNodeRelationDTO> relations = new ArrayList<>();
        for (WorkflowTemplateNodeRelationInsertDTO insert : inserts) {
            WorkflowTemplateNodeRelationDTO relation = new WorkflowTemplateNodeRelationDTO();
            relation.setWorkflowTemplateId(template.getWorkflowTemplateId());
            // Nodes are resolved in the given order, before sorting, so a name first seen here is
            // created at that point even if its relation sorts later. The given name is stored
            // next to the id and is not read back from the node.
            relation.setWorkflowNodeId(nodes.nodeIdByName(template.getTenantId(), template.getProjectId(), insert.getWorkflowNodeName(), by));
            relation.setWorkflowNodeName(insert.getWorkflowNodeName());
            relation.setWorkflowTemplateNodeIndex(insert.getWorkflowTemplateNodeIndex());
            relations.add(relation);
        }
        // Sorting by index puts the relations in the order workflows wait on them: indices given
        // as 3, 1, 2 come out as 1, 2, 3. List.sort is stable, so equal indices keep their given
        // order.
        relations.sort(Comparator.comparing(WorkflowTemplateNodeRelationDTO::getWorkflowTemplateNodeIndex));
        return relations;
    }
}
