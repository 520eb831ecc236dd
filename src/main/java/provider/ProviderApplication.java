package provider;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.RegistryConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;

import facade.AdviceFacade;
import facade.ReportFacade;
import facade.StatisticFacade;
import facade.WorkflowFacade;
import facade.WorkflowNodeFacade;
import facade.WorkflowTemplateFacade;
import facade.impl.AdviceFacadeImpl;
import facade.impl.ReportFacadeImpl;
import facade.impl.StatisticFacadeImpl;
import facade.impl.WorkflowFacadeImpl;
import facade.impl.WorkflowNodeFacadeImpl;
import facade.impl.WorkflowTemplateFacadeImpl;

/**
 * Starts the service: every facade exported as a Dubbo service over the dubbo protocol, with no
 * registry (callers connect straight to dubbo://HOST:PORT). The port is the system property
 * dubbo.protocol.port, 20880 when unset.
 */
public class ProviderApplication {

    public static void main(String[] args) {
        start(Integer.getInteger("dubbo.protocol.port", 20880)).await();
    }

    /** The facade implementations, joined to each other as the jobs need, keyed by their facade. */
    public static Map<Class<?>, Object> facades() {
        WorkflowNodeFacadeImpl nodes = new WorkflowNodeFacadeImpl();
        WorkflowTemplateFacadeImpl templates = new WorkflowTemplateFacadeImpl(nodes);
        WorkflowFacadeImpl workflows = new WorkflowFacadeImpl(templates);
        ReportFacadeImpl reports = new ReportFacadeImpl();
        AdviceFacadeImpl advices = new AdviceFacadeImpl();
        Map<Class<?>, Object> facades = new LinkedHashMap<>();
        facades.put(WorkflowNodeFacade.class, nodes);
        facades.put(WorkflowTemplateFacade.class, templates);
        facades.put(WorkflowFacade.class, workflows);
        facades.put(ReportFacade.class, reports);
        facades.put(AdviceFacade.class, advices);
        facades.put(StatisticFacade.class, new StatisticFacadeImpl(templates, workflows, reports, advices));
        return facades;
    }

    /** Exports every facade of {@link #facades()} on port and returns the started bootstrap. */
    public static DubboBootstrap start(int port) {
        ApplicationConfig application = new ApplicationConfig("property-workflow-service");
        application.setQosEnable(false);
        DubboBootstrap bootstrap = DubboBootstrap.newInstance()
                .application(application)
                .registry(new RegistryConfig(RegistryConfig.NO_AVAILABLE))
                .protocol(new ProtocolConfig("dubbo", port));
        facades().forEach((type, implementation) -> bootstrap.service(service(type, implementation)));
        return bootstrap.start();
    }

    private static <T> ServiceConfig<T> service(Class<T> type, Object implementation) {
        ServiceConfig<T> service = new ServiceConfig<>();
        service.setInterface(type);
        service.setRef(type.cast(implementation));
        return service;
    }
}
