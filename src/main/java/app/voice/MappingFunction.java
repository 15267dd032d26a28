/*
 * Two-argument function whose behaviour is chosen by classId, and whose target object depends on
 * that choice. With 0, the target is an AudioSwitchWrapper and the function is the AudioSwitch
 * device listener passed by StartAudioSwitch, publishing device lists into the wrapper's
 * deviceState. Any other id treats the target as a SafeCollector and the function as a fold step
 * over an emission's coroutine context, checking each element against the collector's own context.
 */
package app.voice;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import app.call.event.AudioDevice2;
import app.call.event.AudioDevices;

import com.twilio.audioswitch.AudioDevice;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlinx.coroutines.internal.ScopeCoroutine;

import flow.StateFlowImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MappingFunction implements Function2 {
   public final int classId;
   public final Object _this;

   public MappingFunction(Object target, int classId) {
      this.classId = classId;
      this._this = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.classId) {
         case 0: {
            // audio device listener: publish the available devices and the selected one
            List devices = (List)first;
            AudioDevice selected = (AudioDevice)second;
            Iterable iterable = (Iterable)devices;
            ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            AudioSwitchWrapper wrapper;
            // wrapper is assigned before the hasNext check, so it is set even when the device list
            // is empty.
            while(true) {
               boolean hasNext = iterator.hasNext();
               wrapper = (AudioSwitchWrapper)this._this;
               if (!hasNext) {
                  break;
               }

               models.add(AudioSwitchWrapper.toDeviceModel(wrapper, (AudioDevice)iterator.next()));
            }

            // A null selection stays null; otherwise it is mapped the same way as the list.
            // Example: [Earpiece, Speakerphone] with Speakerphone selected becomes
            // AudioDevices([Earpiece, Speakerphone], Speakerphone) in app models.
            AudioDevice2 selectedModel = selected != null ? AudioSwitchWrapper.toDeviceModel(wrapper, selected) : null;
            AudioDevices state = new AudioDevices(models, selectedModel);
            StateFlowImpl deviceState = wrapper.deviceState;
            deviceState.updateState(null, state);
            return Unit.INSTANCE;
         }
         default: {
            // checks that emissions come from the collecting coroutine
            int count = (Integer)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            CoroutineContext.Key key = element.getKey();
            CoroutineContext.Element collectElement = ((SafeCollector)this._this).collectContext.get(key);
            int result;
            // For the Job element, walk up from the emitting job through ScopeCoroutine parents
            // until reaching the collector's job or a job that is not a ScopeCoroutine.
            if (key == Job.Key) {
               Job collectJob = (Job)collectElement;
               Job emissionJob = (Job)element;
               while(true) {
                  Job parent = null;
                  if (emissionJob == null) {
                     break;
                  }

                  if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                     break;
                  }

                  ScopeCoroutine scope = (ScopeCoroutine)emissionJob;
                  ChildHandle handle = scope.getParentHandle$kotlinx_coroutines_core();
                  if (handle != null) {
                     parent = handle.getParent();
                  }

                  emissionJob = parent;
               }

               // If the walk did not end on the collector's job, the emission came from another
               // coroutine and is rejected.
               if (emissionJob != collectJob) {
                  throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                          + emissionJob + ", expected child of " + collectJob
                          + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
               }

               // Example: an emitting ScopeCoroutine whose parent handle points at the collector
               // job ends the walk on that job, so count goes up by one. With no collector job,
               // the walk must end at null and count is unchanged.
               result = collectJob != null ? count + 1 : count;
            } else {
               // Other elements must be the identical object in the collect context; a mismatch
               // returns Integer.MIN_VALUE instead of count + 1.
               result = element != collectElement ? Integer.MIN_VALUE : count + 1;
            }

            return result;
         }
      }
   }
}
