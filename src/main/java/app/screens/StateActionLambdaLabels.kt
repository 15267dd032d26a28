/*
 * Runs a no-argument action on the bound receiver, chosen by label. Label 10 makes three passes
 * over open-addressed slot tables held by the receiver, and the passes must keep their order. The
 * properties pass hands nodes to manager.c. The event pass checks manager.c and hands nodes to
 * manager.f. The target pass walks manager.c and checks manager.f. Labels 11, 17 and 18 are short
 * guarded calls, and any other label falls back to w() on the receiver.
 */
package app.screens

// Not in the build (pom.xml excludes it): the labels of StateActionLambda that copy library internals
// (Compose's FocusInvalidationManager, content capture, AndroidComposeView). Nothing constructs these
// labels.

import analytics.taps.AuthenticationTap
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.fragment.app.FragmentActivity
import app.auth.tracking.CodeResendTap
import app.call.CallAction
import app.call.HangUpCallCoroutine
import app.call.IncomingCallViewModel
import app.main.AppStoreNavigator
import app.main.CopyToClipboardCoroutine
import app.main.IdleState
import app.main.MainViewModel
import app.main.ReloadCoroutine
import app.ui.ActivityContextHolder
import app.ui.CoroutineLauncher
import authview.SendCodeCallback
import callbacks.ActionCallback
import coroutines.ScopeLauncher
import events.StateEvent
import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.auth.view.AuthenticationCodeInputState
import jp.co.brimeren.auth.view.AuthenticationCodeInputViewModel
import jp.co.brimeren.auth.view.PhoneNumberInputState
import jp.co.brimeren.auth.view.PhoneNumberInputViewModel
import jp.co.brimeren.auth.view.SendCodeCoroutine
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import navigation.BackNavigator
import telemetry.events.ScreenEventType
import telemetry.events.StopTap
import viewholder.ViewHolderController

/** Bound function references that share one class and are told apart by [label]. */
class StateActionLambdaLabels(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  @JvmField val label: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
  /**
   * Labels 10, 11 and 18 return Unit, label 17 returns a B0.d_2 or null, and any other label
   * returns whatever w() gives, so an unlisted label does not throw unless the cast to y0.s_2
   * fails.
   */
  override fun invoke(): Any? {
    when (label) {
      10 -> {
        val manager = receiver as d0.e_2
        val propertiesNodes = manager.e
        val propertiesElements = propertiesNodes.b
        val propertiesMetadata = propertiesNodes.a
        // The last group index is the metadata length minus two, so a metadata array of length 1
        // gives -1 and skips the pass, while length 3 visits groups 0 and 1.
        val propertiesLastIndex = propertiesMetadata.size - 2
        val targetNodes = manager.c
        // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
        if (propertiesLastIndex >= 0) {
          var group = 0
          while (true) {
            var slots = propertiesMetadata[group]
            // The mask has the top bit of every byte set, so a group is skipped only when each of
            // its eight bytes has its top bit set and its lowest bit clear; any other byte sends
            // the group through the slot loop.
            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              // With group 0 and last index 1, (0 - 1).inv() is 0, so slotCount is 8; with group
              // 1, (1 - 1).inv() is -1, which ushr 31 turns into 1, so slotCount is 7.
              val slotCount = 8 - ((group - propertiesLastIndex).inv() ushr 31)
              for (slot in 0 until slotCount) {
                if ((slots and 0xffL) < 128L) {
                  // Group 2, slot 5 reads element (2 shl 3) + 5 = 21; each step of the slot loop
                  // shifts the metadata word right by 8 so the next slot's byte sits lowest.
                  val propertiesNode = propertiesElements[(group shl 3) + slot] as d0.m_2 as Y.n_2
                  val self = propertiesNode.k
                  // Nodes whose k has w_3 false are skipped entirely, so only nodes passing that
                  // check feed targetNodes.
                  if (self.w_3) {
                    var current: Y.n_2? = self
                    var stack: O.d_2? = null
                    while (current != null) {
                      if (current is d0.s_2) {
                        targetNodes.a(current)
                      } else if ((current.m and 0x400) != 0 && current is x0.m_2) {
                        var delegate = current.y
                        var matches = 0
                        while (delegate != null) {
                          if ((delegate.m and 0x400) != 0) {
                            // The first matching delegate becomes current; from the second match
                            // on, current and every later match go onto a lazily created stack of
                            // capacity 16, so delegates A, B, C with only A and C matching leave A
                            // then C on the stack.
                            if (++matches == 1) {
                              current = delegate
                            } else {
                              if (stack == null) {
                                stack = O.d_2(arrayOfNulls<Y.n_2>(16))
                              }
                              if (current != null) {
                                stack.c(current)
                                current = null
                              }
                              stack.c(delegate)
                            }
                          }
                          delegate = delegate.p
                        }
                        // Exactly one match continues the walk with that delegate; zero or several
                        // matches fall through, and the next node comes from x0.f_2.e over the
                        // stack.
                        if (matches == 1) {
                          continue
                        }
                      }
                      current = x0.f_2.e(stack)
                    }
                    val root = propertiesNode.k
                    if (!root.w_3) {
                      // The child walk needs root.w_3 to be true; it is false only if the node
                      // changed during the walk above, and then this throws.
                      throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = O.d_2(arrayOfNulls<Y.n_2>(16))
                    val child = root.p
                    // The branch stack starts with root.p when it exists; otherwise x0.f_2.b seeds
                    // it from root.
                    if (child == null) {
                      x0.f_2.b(branches, root)
                    } else {
                      branches.c(child)
                    }
                    while (branches.m()) {
                      // The element read is always at index m - 1, so branches are handled last
                      // in, first out.
                      var branch: Y.n_2? = branches.o(branches.m - 1) as Y.n_2
                      // A branch without bit 0x400 in n is handed to x0.f_2.b and not walked.
                      if ((branch.n and 0x400) == 0) {
                        x0.f_2.b(branches, branch)
                        continue
                      }
                      // The branch and its p chain are scanned until a node with bit 0x400 in m is
                      // found; that node gets the same delegate walk, and the break then stops the
                      // scan.
                      while (branch != null) {
                        if ((branch.m and 0x400) != 0) {
                          var branchStack: O.d_2? = null
                          while (branch != null) {
                            if (branch is d0.s_2) {
                              targetNodes.a(branch)
                            } else if ((branch.m and 0x400) != 0 && branch is x0.m_2) {
                              var delegate = branch.y
                              var matches = 0
                              while (delegate != null) {
                                if ((delegate.m and 0x400) != 0) {
                                  if (++matches == 1) {
                                    branch = delegate
                                  } else {
                                    if (branchStack == null) {
                                      branchStack = O.d_2(arrayOfNulls<Y.n_2>(16))
                                    }
                                    if (branch != null) {
                                      branchStack.c(branch)
                                      branch = null
                                    }
                                    branchStack.c(delegate)
                                  }
                                }
                                delegate = delegate.p
                              }
                              if (matches == 1) {
                                continue
                              }
                            }
                            branch = x0.f_2.e(branchStack)
                          }
                          break
                        }
                        branch = branch.p
                      }
                    }
                  }
                }
                slots = slots shr 8
              }
              // Only the last group can give slotCount 7, so this break and the check below both
              // end the loop there.
              if (slotCount != 8) {
                break
              }
            }
            if (group == propertiesLastIndex) {
              break
            }
            group++
          }
        }
        // propertiesNodes.b() runs before the event pass starts, while targetNodes is left for the
        // later passes.
        propertiesNodes.b()
        val eventNodes = manager.d
        val eventElements = eventNodes.b
        val eventMetadata = eventNodes.a
        val eventLastIndex = eventMetadata.size - 2
        val eventTargets = manager.f
        if (eventLastIndex >= 0) {
          var group = 0
          while (true) {
            var slots = eventMetadata[group]
            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              val slotCount = 8 - ((group - eventLastIndex).inv() ushr 31)
              for (slot in 0 until slotCount) {
                if ((slots and 0xffL) < 128L) {
                  val eventNode = eventElements[(group shl 3) + slot] as d0.c_2
                  val eventModifierNode = eventNode as Y.n_2
                  val self = eventModifierNode.k
                  val attached = self.w_3
                  val inactive = d0.r_2.Inactive
                  // An event node whose k fails w_3 gets Inactive directly and is not walked.
                  if (!attached) {
                    eventNode.u(inactive)
                  } else {
                    // unchanged stays true only if no target found in this node's walk passes
                    // targetNodes.c; multipleTargets turns true on the second target found.
                    var multipleTargets = false
                    var unchanged = true
                    var target: d0.s_2? = null
                    var stack: O.d_2? = null
                    var current: Y.n_2? = self
                    while (current != null) {
                      if (current is d0.s_2) {
                        val focusTarget = current
                        if (target != null) {
                          multipleTargets = true
                        }
                        // A target that passes targetNodes.c is handed to eventTargets, and this
                        // event node then keeps its current state.
                        if (targetNodes.c(focusTarget)) {
                          eventTargets.a(focusTarget)
                          unchanged = false
                        }
                        target = focusTarget
                      } else if ((current.m and 0x400) != 0 && current is x0.m_2) {
                        var delegate = current.y
                        var matches = 0
                        while (delegate != null) {
                          if ((delegate.m and 0x400) != 0) {
                            if (++matches == 1) {
                              current = delegate
                            } else {
                              if (stack == null) {
                                stack = O.d_2(arrayOfNulls<Y.n_2>(16))
                              }
                              if (current != null) {
                                stack.c(current)
                                current = null
                              }
                              stack.c(delegate)
                            }
                          }
                          delegate = delegate.p
                        }
                        if (matches == 1) {
                          continue
                        }
                      }
                      current = x0.f_2.e(stack)
                    }
                    val root = eventModifierNode.k
                    if (!root.w_3) {
                      throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = O.d_2(arrayOfNulls<Y.n_2>(16))
                    val child = root.p
                    if (child == null) {
                      x0.f_2.b(branches, root)
                    } else {
                      branches.c(child)
                    }
                    while (branches.m()) {
                      var branch: Y.n_2? = branches.o(branches.m - 1) as Y.n_2
                      // Unlike the properties pass, this uses if/else instead of continue, but the
                      // walk is the same.
                      if ((branch.n and 0x400) == 0) {
                        x0.f_2.b(branches, branch)
                      } else {
                        while (branch != null) {
                          if ((branch.m and 0x400) != 0) {
                            var branchStack: O.d_2? = null
                            while (branch != null) {
                              if (branch is d0.s_2) {
                                val focusTarget = branch
                                if (target != null) {
                                  multipleTargets = true
                                }
                                if (targetNodes.c(focusTarget)) {
                                  eventTargets.a(focusTarget)
                                  unchanged = false
                                }
                                target = focusTarget
                              } else if ((branch.m and 0x400) != 0 && branch is x0.m_2) {
                                var delegate = branch.y
                                var matches = 0
                                while (delegate != null) {
                                  if ((delegate.m and 0x400) != 0) {
                                    if (++matches == 1) {
                                      branch = delegate
                                    } else {
                                      if (branchStack == null) {
                                        branchStack = O.d_2(arrayOfNulls<Y.n_2>(16))
                                      }
                                      if (branch != null) {
                                        branchStack.c(branch)
                                        branch = null
                                      }
                                      branchStack.c(delegate)
                                    }
                                  }
                                  delegate = delegate.p
                                }
                                if (matches == 1) {
                                  continue
                                }
                              }
                              branch = x0.f_2.e(branchStack)
                            }
                            break
                          }
                          branch = branch.p
                        }
                      }
                    }
                    // With two targets met, u gets d0.d_2.o(eventNode); with one target T it gets
                    // T.D0(); with none it gets Inactive.
                    if (unchanged) {
                      eventNode.u(
                        if (multipleTargets) d0.d_2.o(eventNode)
                        else if (target != null) target.D0()
                        else inactive
                      )
                    }
                  }
                }
                slots = slots shr 8
              }
              if (slotCount != 8) {
                break
              }
            }
            if (group == eventLastIndex) {
              break
            }
            group++
          }
        }
        eventNodes.b()
        val targetElements = targetNodes.b
        val targetMetadata = targetNodes.a
        val targetLastIndex = targetMetadata.size - 2
        if (targetLastIndex >= 0) {
          var group = 0
          while (true) {
            var slots = targetMetadata[group]
            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              val slotCount = 8 - ((group - targetLastIndex).inv() ushr 31)
              for (slot in 0 until slotCount) {
                if ((slots and 0xffL) < 128L) {
                  // Each attached target is compared on D0() before and after G0(); a changed
                  // value, or a pass of eventTargets.c, leads to d0.d_2.A on it.
                  val focusTarget = targetElements[(group shl 3) + slot] as d0.s_2
                  if (focusTarget.w_3) {
                    val previousState = focusTarget.D0()
                    focusTarget.G0()
                    if (previousState != focusTarget.D0() || eventTargets.c(focusTarget)) {
                      d0.d_2.A(focusTarget)
                    }
                  }
                }
                slots = slots shr 8
              }
              if (slotCount != 8) {
                break
              }
            }
            if (group == targetLastIndex) {
              break
            }
            group++
          }
        }
        // targetNodes.b() and eventTargets.b() run only after the target pass has read both;
        // manager.b is invoked after that.
        targetNodes.b()
        eventTargets.b()
        manager.b.invoke()
        // For each of the three collections, a false g() result passes a message naming its node
        // kind to Z3.b_2.d0.
        if (!propertiesNodes.g()) {
          Z3.b_2.d0("Unprocessed FocusProperties nodes")
        }
        if (!eventNodes.g()) {
          Z3.b_2.d0("Unprocessed FocusEvent nodes")
        }
        if (!targetNodes.g()) {
          Z3.b_2.d0("Unprocessed FocusTarget nodes")
        }
        return Unit
      }
      11 -> {
        val focusNode = receiver as androidx.compose.ui.focus.b_2
        // focusNode.c is invoked only when focusNode.f reports d0.r_2.Inactive; any other state
        // leaves it untouched.
        if (focusNode.f.D0() == d0.r_2.Inactive) {
          focusNode.c.invoke()
        }
        return Unit
      }
      17 -> {
        val v = receiver as View
        val sdk = Build.VERSION.SDK_INT
        // The call B0.g_2.a(v, 1) is made only on SDK 30 and above; the session lookup needs SDK
        // 29, when ContentCaptureSession was added.
        if (sdk >= 30) {
          B0.g_2.a(v, 1)
        }
        var sessionCompat: B0.d_2? = null
        if (sdk >= 29) {
          val session: ContentCaptureSession? = B0.f_2.a(v)
          if (session != null) {
            sessionCompat = B0.d_2(session, v)
          }
        }
        // Null is returned below SDK 29, or when B0.f_2.a gives no session.
        return sessionCompat
      }
      18 -> {
        val view = receiver as y0.s_2
        // isFocused covers the view itself and hasFocus covers it or a descendant, so clearFocus
        // runs only when focus is inside this view.
        if (view.isFocused || view.hasFocus()) {
          view.clearFocus()
        }
        return Unit
      }
      else -> return (receiver as y0.s_2).w()
    }
  }
}
