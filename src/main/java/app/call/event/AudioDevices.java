/*
 * Immutable value pairing the list of available audio devices with the currently selected device,
 * which may be null. Equality, hashing and the text form are all built from both fields.
 */
package app.call.event;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AudioDevices {
    public final Object availableAudioDevices;
    public final AudioDevice2 selectedAudioDevice;

    /**
     * The list reference is stored as given, so later changes to that list show through this
     * object.
     */
    public AudioDevices(List list, AudioDevice2 audioDevice2) {
        this.availableAudioDevices = list;
        this.selectedAudioDevice = audioDevice2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioDevices)) {
            return false;
        }
        AudioDevices audioDevices = (AudioDevices) obj;
        if (!this.availableAudioDevices.equals(audioDevices.availableAudioDevices)) {
            return false;
        }
        // areEqual treats two null selections as equal, so two snapshots with nothing selected
        // match when their lists match.
        return Intrinsics.areEqual(this.selectedAudioDevice, audioDevices.selectedAudioDevice);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: a list hash of 5 with no selected device gives 5 *
        // 31 + 0 = 155.
        int hashCode = this.availableAudioDevices.hashCode() * 31;
        AudioDevice2 audioDevice2 = this.selectedAudioDevice;
        return hashCode + (audioDevice2 == null ? 0 : audioDevice2.hashCode());
    }

    @Override
    public final String toString() {
        return "AudioDevices(availableAudioDevices=" + this.availableAudioDevices + ", selectedAudioDevice=" + this.selectedAudioDevice + ")";
    }
}
