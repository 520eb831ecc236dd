/*
 * Runs approval workflows held in memory: createWorkflow copies a valid template's node list into
 * a new workflow that starts APPROVING at its first node, and approvalWorkflow moves it forward,
 * back or to an end while logging one event for each accepted approval. Each workflow's state is
 * split between its WorkflowDTO (status and waiting node id) and the waitingPlaces map, which
 * holds the list place of that node. The two are changed together, and only under this object's
 * lock. Queries, the detail lookup and cancel read or change the same entries, and lookups answer
 * not found for a workflow of another tenant or project.
 */
package facade.impl;

import static facade.impl.FacadeSupport.VALID;
import static facade.impl.FacadeSupport.in;
import static facade.impl.FacadeSupport.listOf;
import static facade.impl.FacadeSupport.matches;
import static facade.impl.FacadeSupport.newestFirst;
import static facade.impl.FacadeSupport.page;
import static facade.impl.FacadeSupport.scoped;
import static facade.impl.FacadeSupport.violation;
import static facade.impl.FacadeSupport.within;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import com.syrorex.common.base.BaseResponse;
import com.syrorex.common.base.IFWPageInfo;

import dto.ApprovalWorkflowNodeDTO;
import dto.CancelWorkflowDTO;
import dto.WorkflowDTO;
import dto.WorkflowDetailQueryDTO;
import dto.WorkflowInsertDTO;
import dto.WorkflowNodeOperateEventDTO;
import dto.WorkflowNodeRelationDTO;
import dto.WorkflowPictureInsertDTO;
import dto.WorkflowQueryDTO;
import dto.WorkflowTemplateNodeRelationDTO;
import dto.WorkflowTemplateWrapDTO;
import dto.WorkflowWrapDTO;
import dto.WorkflowWrapInsertDTO;
import facade.WorkflowFacade;

/**
 * Workflows started from a template: each waits on one node at a time, in index order, until the
 * last node agrees, a node refuses, or it is canceled. Kept in memory in creation order.
 */
public class WorkflowFacadeImpl implements WorkflowFacade {

    /**
     * Workflow statuses. Only APPROVING accepts approvals or a cancel; the other three are end
     * states that no method here leaves.
     */
    static final String APPROVING = "APPROVING";
    static final String FINISHED = "FINISHED";
    static final String REFUSED = "REFUSED";
    static final String CANCELED = "CANCELED";

    /**
     * Approval statuses an ApprovalWorkflowNodeDTO may carry. Any other value is answered with
     * APPROVAL_STATUS_INVALID and changes nothing.
     */
    static final String AGREE = "AGREE";
    static final String REFUSE = "REFUSE";
    static final String BACK = "BACK";

    /**
     * Failure messages passed to BaseResponse.fail, each holding one text per language joined by
     * '|'.
     */
    static final String TEMPLATE_DISABLED = "模版已停用|WORKFLOW TEMPLATE DISABLED|テンプレートは無効です";
    static final String WORKFLOW_NOT_FOUND = "流程不存在|WORKFLOW NOT FOUND|プロセスが存在しません";
    static final String NOT_APPROVING = "流程不在审批中|WORKFLOW IS NOT APPROVING|プロセスは承認中ではありません";
    static final String NODE_NOT_WAITING = "该节点不在待审批|NODE IS NOT WAITING FOR APPROVAL|このノードは承認待ちではありません";
    static final String BACK_NODE_INVALID = "退回节点无效|BACK NODE IS INVALID|差し戻しノードが無効です";
    static final String APPROVAL_STATUS_INVALID = "审批状态无效|APPROVAL STATUS IS INVALID|承認状態が無効です";

    /**
     * Source of templates. createWorkflow calls its synchronized find while holding this object's
     * lock, so the template lock is taken inside this one.
     */
    private final WorkflowTemplateFacadeImpl templates;
    /**
     * Workflows by id. The LinkedHashMap keeps insertion order, which read and the page query see;
     * each wrap holds the workflow, its pictures, its relations and the event list that
     * approvalWorkflow appends to.
     */
    private final Map<String, WorkflowWrapDTO> workflows = new LinkedHashMap<>();
    /** The place in its relations of the node that each workflow waits on, -1 when it has none. */
    private final Map<String, Integer> waitingPlaces = new HashMap<>();

    public WorkflowFacadeImpl(WorkflowTemplateFacadeImpl templates) {
        this.templates = templates;
    }

    @Override
    public synchronized BaseResponse createWorkflow(WorkflowWrapInsertDTO insert) {
        // Validation covers both the wrapper and the workflow it carries before anything is looked
        // up, and a violation message is returned as is.
        String violation = violation(insert, insert.getWorkflow());
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        WorkflowInsertDTO given = insert.getWorkflow();
        // The template must be in the same tenant and project as the workflow; otherwise find
        // returns null and creation fails with the template facade's message.
        WorkflowTemplateWrapDTO template = templates.find(given.getTenantId(), given.getProjectId(), given.getWorkflowTemplateId());
        if (template == null) {
            return BaseResponse.fail(WorkflowTemplateFacadeImpl.TEMPLATE_NOT_FOUND);
        }
        // A template whose valid flag an update moved away from VALID can no longer start
        // workflows, while workflows already started from it go on.
        if (!VALID.equals(template.getWorkflowTemplate().getValid())) {
            return BaseResponse.fail(TEMPLATE_DISABLED);
        }
        WorkflowDTO workflow = new WorkflowDTO();
        workflow.setWorkflowId(UUID.randomUUID().toString());
        workflow.setTenantId(given.getTenantId());
        workflow.setProjectId(given.getProjectId());
        workflow.setWorkflowTemplateId(given.getWorkflowTemplateId());
        workflow.setWorkflowName(given.getWorkflowName());
        workflow.setWorkflowRemark(given.getWorkflowRemark());
        workflow.setEstateId(given.getEstateId());
        workflow.setEstateCategory(given.getEstateCategory());
        workflow.setWorkflowStatus(APPROVING);
        workflow.setCreateBy(given.getCreateBy());
        workflow.setCreateTime(new Date());
        // The relations are new objects copied from the template's current list, which that facade
        // keeps sorted by index, so a later template update leaves this workflow's nodes and order
        // as they are.
        List<WorkflowNodeRelationDTO> relations = new ArrayList<>();
        for (WorkflowTemplateNodeRelationDTO templateRelation : template.getWorkflowTemplateNodeRelationList()) {
            WorkflowNodeRelationDTO relation = new WorkflowNodeRelationDTO();
            relation.setTenantId(workflow.getTenantId());
            relation.setProjectId(workflow.getProjectId());
            relation.setWorkflowId(workflow.getWorkflowId());
            relation.setWorkflowNodeId(templateRelation.getWorkflowNodeId());
            relation.setWorkflowNodeName(templateRelation.getWorkflowNodeName());
            relation.setWorkflowNodeIndex(templateRelation.getWorkflowTemplateNodeIndex());
            relations.add(relation);
        }
        // With no relations the workflow has no node to wait on: its node id is null and its place
        // is -1. Every approval then fails with NODE_NOT_WAITING, and only cancelWorkflow can end
        // it.
        workflow.setWorkflowNodeId(relations.isEmpty() ? null : relations.get(0).getWorkflowNodeId());
        waitingPlaces.put(workflow.getWorkflowId(), relations.isEmpty() ? -1 : 0);
        List<WorkflowPictureInsertDTO> pictures = listOf(insert.getWorkflowPictureList());
        // Each given picture is stamped with the new workflow id.
        pictures.forEach(picture -> picture.setWorkflowId(workflow.getWorkflowId()));
        WorkflowWrapDTO wrap = new WorkflowWrapDTO();
        wrap.setWorkflow(workflow);
        wrap.setWorkflowPictureList(pictures);
        wrap.setWorkflowNodeRelationList(relations);
        wrap.setWorkflowNodeOperateEventList(new ArrayList<>());
        workflows.put(workflow.getWorkflowId(), wrap);
        // The data of the success is the new workflow id.
        return BaseResponse.success(workflow.getWorkflowId());
    }

    @Override
    public synchronized BaseResponse<IFWPageInfo<WorkflowDTO>> queryWorkflowPage(WorkflowQueryDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        // Keeps the workflows of the caller's tenant and project that pass the template, status,
        // estate list, creator list and create-time range filters, each applied through a
        // FacadeSupport helper, then hands the stream and the query to newestFirst and page.
        return BaseResponse.success(page(newestFirst(workflows.values().stream()
                .map(WorkflowWrapDTO::getWorkflow)
                .filter(workflow -> scoped(workflow.getTenantId(), workflow.getProjectId(), query.getTenantId(), query.getProjectId()))
                .filter(workflow -> matches(workflow.getWorkflowTemplateId(), query.getWorkflowTemplateId()))
                .filter(workflow -> matches(workflow.getWorkflowStatus(), query.getWorkflowStatus()))
                .filter(workflow -> in(workflow.getEstateId(), query.getEstateIdList()))
                .filter(workflow -> in(workflow.getCreateBy(), query.getUserIdList()))
                .filter(workflow -> within(workflow.getCreateTime(), query.getStartDate(), query.getEndDate()))), query));
    }

    @Override
    public synchronized BaseResponse approvalWorkflow(ApprovalWorkflowNodeDTO approval) {
        // Unlike the other entry points, this one checks no violation first. A workflow id outside
        // the caller's tenant or project reads as not found.
        WorkflowWrapDTO wrap = find(approval.getTenantId(), approval.getProjectId(), approval.getWorkflowId());
        if (wrap == null) {
            return BaseResponse.fail(WORKFLOW_NOT_FOUND);
        }
        WorkflowDTO workflow = wrap.getWorkflow();
        if (!APPROVING.equals(workflow.getWorkflowStatus())) {
            return BaseResponse.fail(NOT_APPROVING);
        }
        List<WorkflowNodeRelationDTO> relations = wrap.getWorkflowNodeRelationList();
        // waiting is the list place of the node the workflow waits on, and the caller must name
        // exactly that node; an approval for any earlier or later node fails. The place is tested
        // first because the node id is null when the place is -1.
        int waiting = waitingPlaces.get(workflow.getWorkflowId());
        if (waiting < 0 || !workflow.getWorkflowNodeId().equals(approval.getWorkflowNodeId())) {
            return BaseResponse.fail(NODE_NOT_WAITING);
        }
        if (AGREE.equals(approval.getApprovalStatus())) {
            // AGREE moves to the next place, and at the last place the node id becomes null and
            // the status FINISHED. With three nodes, agreeing at place 2 finishes the workflow and
            // stores place 3, which no later approval reads because the status check stops it
            // first.
            boolean last = waiting == relations.size() - 1;
            workflow.setWorkflowNodeId(last ? null : relations.get(waiting + 1).getWorkflowNodeId());
            workflow.setWorkflowStatus(last ? FINISHED : APPROVING);
            waitingPlaces.put(workflow.getWorkflowId(), waiting + 1);
        } else if (REFUSE.equals(approval.getApprovalStatus())) {
            // REFUSE only ends the workflow. The node id and place stay as they were, and the
            // status check keeps them from being used again.
            workflow.setWorkflowStatus(REFUSED);
        } else if (BACK.equals(approval.getApprovalStatus())) {
            // BACK must name a node strictly before the waiting one, found at its first place in
            // the list. While waiting at place 2, going back to place 0 or 1 is accepted; naming
            // the waiting node itself, a later node or an unknown one fails and changes nothing.
            int back = indexOf(relations, approval.getBackWorkflowNodeId());
            if (back < 0 || back >= waiting) {
                return BaseResponse.fail(BACK_NODE_INVALID);
            }
            workflow.setWorkflowNodeId(relations.get(back).getWorkflowNodeId());
            waitingPlaces.put(workflow.getWorkflowId(), back);
        } else {
            return BaseResponse.fail(APPROVAL_STATUS_INVALID);
        }
        // The event is logged only after a status was accepted and applied. Every failure returns
        // earlier and leaves the event list untouched.
        WorkflowNodeOperateEventDTO event = new WorkflowNodeOperateEventDTO();
        event.setTenantId(workflow.getTenantId());
        event.setProjectId(workflow.getProjectId());
        event.setWorkflowId(workflow.getWorkflowId());
        event.setWorkflowNodeId(approval.getWorkflowNodeId());
        // This uses waiting, the place read before the change, so the name recorded is that of the
        // node that was approved, not the one now waited on.
        event.setWorkflowNodeName(relations.get(waiting).getWorkflowNodeName());
        event.setApprovalStatus(approval.getApprovalStatus());
        event.setBackWorkflowNodeId(approval.getBackWorkflowNodeId());
        event.setApprovalBy(approval.getApprovalBy());
        event.setApprovalTime(new Date());
        event.setApprovalRemark(approval.getApprovalRemark());
        wrap.getWorkflowNodeOperateEventList().add(event);
        return BaseResponse.success();
    }

    @Override
    public synchronized BaseResponse<WorkflowWrapDTO> queryWorkflowDetail(WorkflowDetailQueryDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        WorkflowWrapDTO wrap = find(query.getTenantId(), query.getProjectId(), query.getWorkflowId());
        return wrap == null ? BaseResponse.fail(WORKFLOW_NOT_FOUND) : BaseResponse.success(wrap);
    }

    @Override
    public synchronized BaseResponse cancelWorkflow(CancelWorkflowDTO cancel) {
        String violation = violation(cancel);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        WorkflowWrapDTO wrap = find(cancel.getTenantId(), cancel.getProjectId(), cancel.getWorkflowId());
        if (wrap == null) {
            return BaseResponse.fail(WORKFLOW_NOT_FOUND);
        }
        // Cancel only stops a workflow that is still APPROVING. It leaves the node id and the
        // waitingPlaces entry alone, since approvals check the status first.
        if (!APPROVING.equals(wrap.getWorkflow().getWorkflowStatus())) {
            return BaseResponse.fail(NOT_APPROVING);
        }
        wrap.getWorkflow().setWorkflowStatus(CANCELED);
        return BaseResponse.success();
    }

    /** Runs query on all workflows, in creation order, while none changes. */
    synchronized <R> R read(Function<Collection<WorkflowDTO>, R> query) {
        // query gets a new list rather than a view of the map, filled under this lock in creation
        // order.
        List<WorkflowDTO> all = new ArrayList<>();
        workflows.values().forEach(wrap -> all.add(wrap.getWorkflow()));
        return query.apply(all);
    }

    private WorkflowWrapDTO find(String tenantId, String projectId, String workflowId) {
        // The workflow is found by id alone, then rejected when its stored tenant and project are
        // not in the caller's scope as scoped judges it.
        WorkflowWrapDTO wrap = workflows.get(workflowId);
        return wrap != null && scoped(wrap.getWorkflow().getTenantId(), wrap.getWorkflow().getProjectId(), tenantId, projectId)
                ? wrap : null;
    }

    /** The first place of the node in the relations, or -1. */
    private static int indexOf(List<WorkflowNodeRelationDTO> relations, String workflowNodeId) {
        for (int i = 0; i < relations.size(); i++) {
            // The first match wins, so for a node listed twice BACK goes to its earlier place.
            if (relations.get(i).getWorkflowNodeId().equals(workflowNodeId)) {
                return i;
            }
        }
        return -1;
    }
}
