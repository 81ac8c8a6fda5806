/*
 * Builds a new ServiceConfig on each get() call by taking values from its injected providers,
 * wrapping the task provider with LazyProviders.lazy, and assembling a ListenerGroup from the
 * background executor and a listener set. Several providers are cast to concrete factory classes
 * before use, so get() throws ClassCastException unless those exact implementations are injected.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.Set;

import com.google.android.gms.common.internal.Preconditions;
import events.ListenerGroup;
import support.EventLogger;

public final class ServiceConfigFactory implements InstanceFactory<ServiceConfig>{

  public final InstanceProvider<SessionInfo> sessionProvider;
  public final InstanceProvider<ApplicationInfo> applicationInfoProvider;
  public final InstanceProvider<ListenerGroup> contextProvider;
  public final InstanceProvider<EventLogger> eventLoggerProvider;
  public final InstanceProvider<AdSettings> settingsProvider;
  public final InstanceProvider<AsyncResult<String>> tasksProvider;
  public final InstanceProvider<String> appNameProvider;
  public final InstanceProvider<List<String>> packageNamesProvider;
  public final InstanceProvider<PackageInfo> packageInfoProvider;
  public final InstanceProvider<String> idProvider;

  /**
   * Parameter order differs from field order: callers pass session, settings, application info,
   * app name, package names, package info, tasks, event logger, id, then context.
   */
  public ServiceConfigFactory(InstanceProvider<SessionInfo> sessionProvider, InstanceProvider<AdSettings> settingsProvider, InstanceProvider<ApplicationInfo> applicationInfoProvider, InstanceProvider<String> appNameProvider, InstanceProvider<List<String>> packageNamesProvider, InstanceProvider<PackageInfo> packageInfoProvider, InstanceProvider<AsyncResult<String>> tasksProvider, InstanceProvider<EventLogger> eventLoggerProvider, InstanceProvider<String> idProvider, InstanceProvider<ListenerGroup> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.appNameProvider = appNameProvider;
    this.packageNamesProvider = packageNamesProvider;
    this.packageInfoProvider = packageInfoProvider;
    this.tasksProvider = tasksProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.idProvider = idProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final ServiceConfig get() {
    SessionInfo session = sessionProvider.get();
    AdSettings settings = ((AdSettingsFactory) settingsProvider).create();
    ApplicationInfo applicationInfo = ((ApplicationInfoFactory) applicationInfoProvider).get();
    String appName = ((AppNameFactory) appNameProvider).get();
    List<String> packageNames = AdsFlags.getExperimentIds();
    PackageInfo packageInfo = packageInfoProvider.get();
    LazyValue tasks = LazyProviders.lazy(tasksProvider);
    ((EventLoggerFactory) eventLoggerProvider).get();
    String id = idProvider.get();
    // contextProvider must be a ListenerGroupModule; its listenersProvider supplies the listener
    // set, and getClass() only serves as a null check on the module.
    ListenerGroupModule module = (ListenerGroupModule) contextProvider;
    module.getClass();
    ListeningExecutor version = AdsExecutors.background;
    // Throws NullPointerException if AdsExecutors.background is null, before any ListenerGroup is
    // built.
    Preconditions.checkNotNull(version);
    Set eventHandlers = ((SetFactory) module.listenersProvider).get();
    ListenerGroup context = new ListenerGroup(version, eventHandlers);
    return new ServiceConfig(session, settings, applicationInfo, appName, packageNames, packageInfo, tasks, id, context);
  }
}
