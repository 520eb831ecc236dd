/*
 * Stores template nodes in memory and answers create, update and query calls for them, each scoped
 * to a tenant and project. nodeIdByName links this facade to the template facade: it finds a node
 * of the given name in the project, or creates one through createWorkflowNode. It can do that
 * while already holding this object's lock because Java monitors are reentrant.
 */
package facade.impl;

import static facade.impl.FacadeSupport.VALID;
import static facade.impl.FacadeSupport.contains;
import static facade.impl.FacadeSupport.matches;
import static facade.impl.FacadeSupport.scoped;
import static facade.impl.FacadeSupport.violation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import com.syrorex.common.base.BaseResponse;

import dto.WorkflowNodeDTO;
import dto.WorkflowNodeInsertDTO;
import dto.WorkflowNodeQueryDTO;
import dto.WorkflowNodeUpdateDTO;
import facade.WorkflowNodeFacade;

/**
 * Template nodes: the named steps that workflow templates are made of, kept in memory in creation
 * order.
 */
public class WorkflowNodeFacadeImpl implements WorkflowNodeFacade {

    static final String NODE_NOT_FOUND = "模版节点不存在|TEMPLATE NODE NOT FOUND|テンプレートノードが存在しません";

    /**
     * Nodes by id in insertion order, which both the query result and the name lookup follow.
     */
    private final Map<String, WorkflowNodeDTO> nodes = new LinkedHashMap<>();

    @Override
    public synchronized BaseResponse createWorkflowNode(WorkflowNodeInsertDTO insert) {
        String violation = violation(insert);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        WorkflowNodeDTO node = new WorkflowNodeDTO();
        node.setWorkflowNodeId(UUID.randomUUID().toString());
        node.setTenantId(insert.getTenantId());
        node.setProjectId(insert.getProjectId());
        node.setWorkflowNodeName(insert.getWorkflowNodeName());
        // New nodes start VALID; only updateWorkflowNode changes that.
        node.setValid(VALID);
        node.setCreateBy(insert.getCreateBy());
        nodes.put(node.getWorkflowNodeId(), node);
        return BaseResponse.success(node.getWorkflowNodeId());
    }

    @Override
    public synchronized BaseResponse updateWorkflowNode(WorkflowNodeUpdateDTO update) {
        String violation = violation(update);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        WorkflowNodeDTO node = nodes.get(update.getWorkflowNodeId());
        // A node outside the caller's tenant and project gets the same answer as a missing one.
        if (node == null || !scoped(node.getTenantId(), node.getProjectId(), update.getTenantId(), update.getProjectId())) {
            return BaseResponse.fail(NODE_NOT_FOUND);
        }
        // A null field keeps the stored value. Renaming does not reach template relations, which
        // keep the name they copied, and a later nodeIdByName call with the old name no longer
        // finds this node, so it creates a new one.
        if (update.getWorkflowNodeName() != null) {
            node.setWorkflowNodeName(update.getWorkflowNodeName());
        }
        if (update.getValid() != null) {
            node.setValid(update.getValid());
        }
        node.setUpdateBy(update.getUpdateBy());
        return BaseResponse.success();
    }

    @Override
    public synchronized BaseResponse<List<WorkflowNodeDTO>> queryWorkflowNode(WorkflowNodeQueryDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        // The result is a plain list of every match, not a page.
        return BaseResponse.success(nodes.values().stream()
                .filter(node -> scoped(node.getTenantId(), node.getProjectId(), query.getTenantId(), query.getProjectId()))
                .filter(node -> contains(node.getWorkflowNodeName(), query.getWorkflowNodeName()))
                .filter(node -> matches(node.getValid(), query.getValid()))
                .collect(Collectors.toList()));
    }

    /**
     * The id of the project's node named name, created through this facade by createBy when the
     * project has none.
     */
    synchronized String nodeIdByName(String tenantId, String projectId, String name, String createBy) {
        for (WorkflowNodeDTO node : nodes.values()) {
            // The first node in creation order wins. Its valid flag is not checked, so a disabled
            // node of that name is still reused.
            if (scoped(node.getTenantId(), node.getProjectId(), tenantId, projectId) && name.equals(node.getWorkflowNodeName())) {
                return node.getWorkflowNodeId();
            }
        }
        WorkflowNodeInsertDTO insert = new WorkflowNodeInsertDTO();
        insert.setTenantId(tenantId);
        insert.setProjectId(projectId);
        insert.setWorkflowNodeName(name);
        insert.setCreateBy(createBy);
        // The cast takes the new id from the success data.
        return (String) createWorkflowNode(insert).getData();
    }
}
