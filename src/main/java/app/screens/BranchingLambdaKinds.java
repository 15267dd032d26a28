package app.screens;

// Not in the build (pom.xml excludes it): the kinds of BranchingLambda that copy library internals
// (Compose text/selection/focus/semantics/layout, DataStore, WorkManager, FragmentManager). Nothing
// constructs these kinds.

import accessibility.NodeInfoWrapper;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.B0_2;

import changes.ChangeNotifier;
import changes.ChangeRecord;

import channels.ResultReceiver;

import kotlin.collections.CollectionsKt;

import constraints.TrackerController;
import constraints.TrackerListener;

import core.Lazy;
import kotlin.Unit;

import datastore.DataStoreSpec;

import dispatch.CallbackRegistry;
import dispatch.RegisteredCallback;

import focus.FocusTarget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geometry.Bounds;
import geometry.Position;

import helpers.CoroutineScopes;

import input.ImeAction;
import input.ImeOptions;
import input.TextFieldValue;

import java.io.File;

import jp.co.brimeren.auth.view.PhoneNumberInputFragment;
import jp.co.brimeren.call.view.CallingFragment;
import jp.co.brimeren.tap.view.BootFragment;
import jp.co.brimeren.tap.view.MainFragment;
import jp.co.brimeren.tutorial.view.TutorialFragment;

import kotlin.NoWhenBranchMatchedException;

import lang.KotlinPreconditions;
import lang.Lambda;
import lang.ObjectRef;

import layout.LayoutLocals;
import layout.PlaceableNode;
import layout.PlacementContext;

import lifecycle.HasDefaultViewModelProviderFactory;
import lifecycle.ViewModelProviderFactory;
import lifecycle.ViewModelStoreOwner;

import locals.LocalConsumerNode;

import modifier.ModifierNode;

import node.CoordinatesHandle;
import node.Coordinator;
import node.DelegatingNode;
import node.LayerPlacement;
import node.LayoutCoordinator;
import node.LayoutTreeNode;
import node.NodeTraversal;
import node.PlacementListenerNode;
import node.PlacementOwner;
import node.SemanticsProvider;
import node.TailNode;

import platform.AccessibilityBridge;
import platform.FocusableView;
import platform.NodeWithBounds;
import platform.ScrollObservation;

import ranges.MathUtils;

import runtime.ElementConsumer;
import runtime.InvalidationScope;
import runtime.MutableState;
import runtime.NodeChain;

import scatter.ScatterSet;

import selection.HandleWhenMappings;
import selection.SelectionManager;

import semantics.ScrollRange;
import semantics.SemanticsConfig;
import semantics.SemanticsElement;

import sizes.SizeConversions;

import text.AnnotatedText;
import text.ParagraphLines;
import text.SelectionRange;
import text.TextLayout;

import textfield.EditorState;
import textfield.LayoutResultProxy;
import textfield.SelectionHandle;

import trackers.StateTracker;

import unit.PackedOffset;
import unit.PackedSize;

import updates.UpdateRequest;

import valuestate.TrackedValue;
import valuestate.ValueMatcher;
import valuestate.ValueState;

import vectors.NodeVector;

/**
 * Zero-argument function whose body is selected by {@code kind}; {@code receiver} and
 * {@code capture} hold the values the selected body works on.
 */
public final class BranchingLambdaKinds extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object capture;

    public BranchingLambdaKinds(int kind, Object receiver, Object capture) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.capture = capture;
    }

    /**
     * Always builds kind 14, where the registry handles the callback.
     */
    public BranchingLambdaKinds(CallbackRegistry sOpacityThreshold, RegisteredCallback sAlphaThreshold, boolean tags) {
        super(0);
        this.kind = 14;
        this.receiver = sOpacityThreshold;
        this.capture = sAlphaThreshold;
    }

    @Override
    public final Object invoke() {
        // Each kind casts receiver and capture to its own types, so a mismatched pair throws
        // ClassCastException here. Kinds outside 0–23 take the default branch.
        switch (this.kind) {
            case 1: {
                TextFieldValue selection = (TextFieldValue) this.receiver;
                MutableState this$0 = (MutableState) this.capture;

                // The state is written only when the selection or the composition differs, so an
                // identical value causes no state write.
                if (!SelectionRange.packedEquals(selection.selection, ((TextFieldValue) this$0.getValue()).selection)) {
                    this$0.setValue(selection);
                } else if (!KotlinPreconditions.areEqual(selection.composition, ((TextFieldValue) this$0.getValue()).composition)) {
                    this$0.setValue(selection);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                EditorState semanticsNode = (EditorState) this.receiver;
                int id = ((ImeOptions) this.capture).imeAction;
                ImeAction action = new ImeAction(id);
                semanticsNode.onImeAction.invoke(action);

                return Boolean.TRUE;
            }
            case 3: {
                StateTracker iteratorHelper = ((TrackerController) this.receiver).tracker;
                TrackerListener key = (TrackerListener) this.capture;

                Object lock = iteratorHelper.lock;
                synchronized (lock) {
                    // Removal and the stop check share one lock. Tracking stops only when this
                    // removal emptied the set. A key that was not present stops nothing, even if
                    // the set is empty.
                    if (iteratorHelper.listeners.remove(key) && iteratorHelper.listeners.isEmpty()) {
                        iteratorHelper.stopTracking();
                    }
                }

                return Unit.INSTANCE;
            }
            case 4: {
                long j = ((PackedSize) ((MutableState) this.capture).getValue()).packedValue;

                SelectionManager selectionWrapper = (SelectionManager) this.receiver;
                Position myLineEnd = selectionWrapper.getCurrentDragPosition();
                if (myLineEnd == null) {
                    // packed position with both coordinates NaN
                    return new Position(9205357640488583168L);
                }
                EditorState fieldState = selectionWrapper.state;
                AnnotatedText layoutResult = fieldState != null ? fieldState.textDelegate.text : null;
                // Empty text has no line to anchor to, so it returns the NaN position before any
                // selection is read.
                if (layoutResult == null || layoutResult.text.length() == 0) {
                    return new Position(9205357640488583168L);
                }
                SelectionHandle handle = (SelectionHandle) selectionWrapper.draggingHandle.getValue();
                if (handle == null) {
                    return new Position(9205357640488583168L);
                }

                long packedOffset;
                // Handle mappings 1 and 2 read the high 32 bits of the packed selection, and 3
                // reads the low 32 bits. For 0x0000000500000009 that is 5 or 9. Any other mapping
                // throws.
                switch (HandleWhenMappings.$SwitchMap$textfield$SelectionHandle[handle.ordinal()]) {
                    case 1:
                    case 2: {
                        long range = selectionWrapper.currentValue().selection;
                        int rangeFlags = SelectionRange.stableFlags;
                        packedOffset = range >> 32;
                        break;
                    }
                    case 3: {
                        long range = selectionWrapper.currentValue().selection;
                        int rangeFlags = SelectionRange.stableFlags;
                        packedOffset = range & 0xffffffffL;
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                int i = (int) packedOffset;

                EditorState proxyState = selectionWrapper.state;
                if (proxyState == null) {
                    return new Position(9205357640488583168L);
                }
                LayoutResultProxy proxy = proxyState.getLayoutResult();
                if (proxy == null) {
                    return new Position(9205357640488583168L);
                }
                EditorState textState = selectionWrapper.state;
                AnnotatedText textLayoutResult = textState != null ? textState.textDelegate.text : null;
                if (textLayoutResult == null) {
                    return new Position(9205357640488583168L);
                }

                // The offset is mapped into transformed text and then clamped to [0, text length],
                // so lineForOffset always gets an index inside the text.
                int coercedOffset = MathUtils.coerceIn(selectionWrapper.offsetMapping.originalToTransformed(i), 0, textLayoutResult.text.length());
                float dragX = Position.getX(proxy.toInnerCoordinates(myLineEnd.packedValue));
                TextLayout layout = proxy.layout;
                int lineIndex = layout.lineForOffset(coercedOffset);
                float lineLeft = layout.lineLeft(lineIndex);
                float lineRight = layout.lineRight(lineIndex);
                // The bounds are ordered with min and max so the clamp works whichever of lineLeft
                // and lineRight is larger.
                float coercedX = MathUtils.coerceIn(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                // The high 32 bits of the packed size are halved with integer division, so 41
                // gives 20. A drag farther than that outside the line's span gives the same NaN
                // position as the early exits. A zero size skips this check.
                if (!PackedSize.packedEquals(j, 0L) && Math.abs(dragX - coercedX) > (int) (j >> 32) / 2) {
                    j = 9205357640488583168L;
                } else {
                    ParagraphLines lines = layout.paragraphs;
                    float lineTop = lines.lineTop(lineIndex);
                    // The y coordinate is the vertical middle of the line. Top 10 and bottom 30
                    // give 20.
                    j = CoroutineScopes.packOffset(coercedX, (lines.lineBottom(lineIndex) - lineTop) / 2 + lineTop);
                }

                return new Position(j);
            }
            case 5: {
                ValueState internalState = (ValueState) this.capture;
                Object value = internalState.currentValue;
                TrackedValue newCurrentValue = (TrackedValue) this.receiver;
                if (!KotlinPreconditions.areEqual(newCurrentValue, value)) {
                    CollectionsKt.removeMatching(internalState.entries, new ValueMatcher(newCurrentValue, 1));
                    InvalidationScope listener = internalState.scope;
                    if (listener != null) {
                        listener.invalidate();
                    }
                }

                return Unit.INSTANCE;
            }
            case 7: {
                Context it = (Context) this.receiver;
                KotlinPreconditions.checkExpressionNotNull(it, "applicationContext");
                DataStoreSpec config = (DataStoreSpec) this.capture;
                String name = config.name;
                KotlinPreconditions.checkParameterNotNull(name, "name");
                String fileName = KotlinPreconditions.concat(".preferences_pb", name);
                KotlinPreconditions.checkParameterNotNull(fileName, "fileName");
                // The file is placed under the application context's files directory, not the
                // passed context's.
                return new File(it.getApplicationContext().getFilesDir(), KotlinPreconditions.concat(fileName, "datastore/"));
            }
            case 8: {
                ScatterSet s = (ScatterSet) this.receiver;
                Object[] elements = s.elements;
                long[] metadata = s.metadata;
                // Each long in metadata covers a group of eight slot bytes, and element index is
                // group * 8 + slot. With fewer than two metadata words lastGroup is negative and
                // no element is visited.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int i = 0;

                    // walk the metadata groups and hand every occupied slot to the consumer
                    while (true) {
                        long group = metadata[i];
                        // A group whose masked bits equal this constant is skipped without looking
                        // at its bytes, and the scan moves on to the next group.
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group before lastGroup gets 8 slots and lastGroup gets 7. For
                            // i - lastGroup = -3, ~(-3) is 2 and the shift gives 0, so 8. For i ==
                            // lastGroup, ~0 is -1 and the shift gives 1, so 7.
                            int slotCount = 8 - (~(i - lastGroup) >>> 31);

                            for (int slot = 0; slot < slotCount; ++slot) {
                                // Only a slot byte below 128 counts as occupied. The shift at the
                                // end of the loop moves the next slot's byte into the low eight
                                // bits.
                                if ((0xffL & group) < 128L) {
                                    Object key = elements[(i << 3) + slot];
                                    ((ElementConsumer) this.capture).accept(key);
                                }

                                group >>= 8;
                            }

                            // Only the last group yields fewer than 8 slots, so this ends the walk
                            // right after lastGroup.
                            if (slotCount != 8) {
                                break;
                            }
                        }

                        if (i == lastGroup) {
                            break;
                        }

                        ++i;
                    }
                }

                return Unit.INSTANCE;
            }
            case 10: {
                MutableState showDialog = (MutableState) this.receiver;
                // Unboxing throws if the state holds null instead of a Boolean.
                showDialog.setValue(!((Boolean) showDialog.getValue()).booleanValue());
                UpdateRequest async = (UpdateRequest) this.capture;
                async.handled = true;
                return Unit.INSTANCE;
            }
            case 11: {
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Animating to start");
                }

                androidx.fragment.app.n_2 itemAnimator = (androidx.fragment.app.n_2) this.receiver;
                B0_2 animationInfo = itemAnimator.f;
                Object animToken = itemAnimator.q;
                // This throws before anything is scheduled if no animation token is present.
                KotlinPreconditions.checkNotNull(animToken);
                androidx.fragment.app.m_2 runnable = new androidx.fragment.app.m_2(itemAnimator, (ViewGroup) this.capture);
                animationInfo.d(animToken, runnable);
                return Unit.INSTANCE;
            }
            case 12: {
                ChangeNotifier messageToAddHistoryTo = (ChangeNotifier) this.receiver;
                ChangeRecord chatMessage = (ChangeRecord) this.capture;
                messageToAddHistoryTo.onChange.invoke(chatMessage);
                return Unit.INSTANCE;
            }
            case 13:
                ((ObjectRef) this.receiver).element = ((FocusTarget) this.capture).currentFocusState();
                return Unit.INSTANCE;
            case 14: {
                RegisteredCallback delegate = (RegisteredCallback) this.capture;
                ((CallbackRegistry) this.receiver).handle(delegate);
                return Unit.INSTANCE;
            }
            case 15:
                ((ResultReceiver) this.receiver).deliver(this.capture);
                return Unit.INSTANCE;
            case 16: {
                LocalConsumerNode traversable = (LocalConsumerNode) this.capture;
                Object delegateableValue = NodeTraversal.currentValueOf(traversable, LayoutLocals.key);
                ((ObjectRef) this.receiver).element = delegateableValue;
                return Unit.INSTANCE;
            }
            case 17: {
                LayoutTreeNode node = (LayoutTreeNode) this.receiver;
                NodeChain chain = node.nodes;
                // Bit 8 of the head's aggregate set says whether any node in the chain has that
                // kind. If it is clear, the chain is not walked at all.
                if ((((ModifierNode) chain.head).aggregateChildKindSet & 8) != 0) {
                    // The walk runs from the tail towards the head through parent links.
                    for (ModifierNode focusNode = (TailNode) chain.tail; focusNode != null; focusNode = focusNode.parent) {
                        if ((focusNode.kindSet & 8) != 0) {
                            ModifierNode next = focusNode;
                            NodeVector child = null;
                            while (next != null) {
                                if (next instanceof SemanticsProvider) {
                                    SemanticsProvider provider = (SemanticsProvider) next;
                                    boolean clears = provider.clearsDescendants();
                                    ObjectRef editableFocusWrapper = (ObjectRef) this.capture;
                                    // A clearing provider replaces the shared config with a fresh
                                    // one before the merge flag is set, so the flag and
                                    // applySemantics land on the new config.
                                    if (clears) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        editableFocusWrapper.element = config;
                                        config.clearing = true;
                                    }
                                    if (provider.mergesDescendants()) {
                                        ((SemanticsConfig) editableFocusWrapper.element).mergingDescendants = true;
                                    }
                                    provider.applySemantics((SemanticsConfig) editableFocusWrapper.element);
                                } else if ((next.kindSet & 8) != 0 && next instanceof DelegatingNode) {
                                    ModifierNode delegatingNode = ((DelegatingNode) next).delegate;
                                    int count = 0;
                                    for (; delegatingNode != null; delegatingNode = delegatingNode.child) {
                                        if ((delegatingNode.kindSet & 8) != 0) {
                                            // One matching delegate becomes next and is visited
                                            // directly. As soon as a second one appears, all of
                                            // them go onto the stack, which is allocated on first
                                            // need, and are popped in turn.
                                            if (++count == 1) {
                                                next = delegatingNode;
                                            } else {
                                                if (child == null) {
                                                    child = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (next != null) {
                                                    child.add(next);
                                                    next = null;
                                                }
                                                child.add(delegatingNode);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Once the stack is empty, pop yields the value that ends the
                                // inner loop.
                                next = NodeTraversal.pop(child);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                PlacementOwner owner = (PlacementOwner) this.receiver;
                Coordinator lookaheadNode = owner.coordinator().lookaheadCoordinator;
                PlacementContext placableScope;
                // The lookahead coordinator's placement scope is preferred, and the owner's scope
                // is used when either is missing.
                if (lookaheadNode == null || (placableScope = lookaheadNode.placementScope) == null) {
                    placableScope = ((FocusableView) NodeTraversal.requireOwner(owner.layoutNode)).getPlacementScope();
                }

                LayerPlacement graphicsLayerElement = (LayerPlacement) this.capture;
                Function1 layerBlock = graphicsLayerElement.layerBlock;
                if (layerBlock == null) {
                    PlaceableNode node = owner.coordinator();
                    long offsetTranslation = graphicsLayerElement.position;
                    float zIndex = graphicsLayerElement.zIndex;
                    PlacementContext.prepare(placableScope, node);
                    // The placed offset is the element position plus the node's offset correction.
                    // The two branches differ only in whether a layer block is passed.
                    node.placeAt(PackedOffset.plus(offsetTranslation, node.offsetCorrection), zIndex, null);
                } else {
                    PlaceableNode node = owner.coordinator();
                    long offsetTranslation = graphicsLayerElement.position;
                    float zIndex = graphicsLayerElement.zIndex;
                    PlacementContext.prepare(placableScope, node);
                    node.placeAt(PackedOffset.plus(offsetTranslation, node.offsetCorrection), zIndex, layerBlock);
                }

                return Unit.INSTANCE;
            }
            case 19: {
                Function1 chainDelegate = ((PlacementListenerNode) this.receiver).source.placedCallback();
                // Without a placed callback this does nothing. Otherwise each call wraps the
                // coordinator in a new handle.
                if (chainDelegate != null) {
                    Coordinator coordinator = (Coordinator) this.capture;
                    CoordinatesHandle measurableSnapshot = new CoordinatesHandle(coordinator);
                    chainDelegate.invoke(measurableSnapshot);
                }

                return Unit.INSTANCE;
            }
            case 22:
                return FocusableView.dispatchKeyEvent((FocusableView) this.receiver, (KeyEvent) this.capture);
            case 23: {
                ScrollObservation ref = (ScrollObservation) this.receiver;
                ScrollRange startScrollChange = ref.horizontalRange;
                ScrollRange endScrollChange = ref.verticalRange;
                Float oldStartScroll = ref.lastHorizontalValue;
                Float oldEndScroll = ref.lastVerticalValue;
                float startChange;
                float endChange;
                // A delta is only computed when both the range and its last value are present.
                // Otherwise it counts as 0, and unchanged ranges produce no notification.
                if (startScrollChange != null && oldStartScroll != null) {
                    startChange = ((Number) startScrollChange.value.invoke()).floatValue() - oldStartScroll.floatValue();
                } else {
                    startChange = 0.0F;
                }

                if (endScrollChange != null && oldEndScroll != null) {
                    endChange = ((Number) endScrollChange.value.invoke()).floatValue() - oldEndScroll.floatValue();
                } else {
                    endChange = 0.0F;
                }

                if (startChange != 0.0F || endChange != 0.0F) {
                    int newIndex = ref.nodeId;
                    AccessibilityBridge view = (AccessibilityBridge) this.capture;
                    int virtualId = view.toVirtualViewId(newIndex);
                    // The previously focused node's screen bounds are refreshed before the host is
                    // invalidated. An IllegalStateException here is dropped so the invalidation
                    // and notifications still run.
                    NodeWithBounds oldNodeInfo = (NodeWithBounds) view.currentNodes().get(view.focusedVirtualViewId);
                    if (oldNodeInfo != null) {
                        try {
                            NodeInfoWrapper oldRoot = view.focusedNodeInfo;
                            if (oldRoot != null) {
                                Rect newBounds = view.boundsOf(oldNodeInfo);
                                oldRoot.info.setBoundsInScreen(newBounds);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }

                    view.hostView.invalidate();
                    NodeWithBounds newNodeInfo = (NodeWithBounds) view.currentNodes().get(virtualId);
                    if (newNodeInfo != null) {
                        SemanticsElement element = newNodeInfo.node;
                        if (element != null) {
                            LayoutTreeNode owner = element.layoutNode;
                            // Ranges are stored and the subtree is reported only when the new node
                            // has a layout node.
                            if (owner != null) {
                                if (startScrollChange != null) {
                                    view.horizontalRanges.put(virtualId, startScrollChange);
                                }

                                if (endScrollChange != null) {
                                    view.verticalRanges.put(virtualId, endScrollChange);
                                }

                                view.notifySubtreeChanged(owner);
                            }
                        }
                    }
                }

                // The last values are recorded even when nothing changed, so the next call
                // measures from the current scroll.
                if (startScrollChange != null) {
                    ref.lastHorizontalValue = (Float) startScrollChange.value.invoke();
                }

                if (endScrollChange != null) {
                    ref.lastVerticalValue = (Float) endScrollChange.value.invoke();
                }

                return Unit.INSTANCE;
            }
            default: {
                Bounds graphicsLayer = (Bounds) this.receiver;
                Object result = null;
                if (graphicsLayer == null) {
                    LayoutCoordinator layer = (LayoutCoordinator) this.capture;
                    // A detached coordinator yields null. Otherwise the rect starts at the origin
                    // and has the measured size. A non-null receiver is returned unchanged.
                    if (!layer.tailNode().attached) {
                        layer = null;
                    }

                    if (layer != null) {
                        result = MathUtils.rectOf(0L, SizeConversions.toSize(layer.measuredSize));
                    }
                } else {
                    result = graphicsLayer;
                }

                return result;
            }
        }
    }
}
