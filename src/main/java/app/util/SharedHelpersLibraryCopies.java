package app.util;

import androidx.compose.ui.node.LayoutNode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.vellalix.codec.AbstractDecoder;

import collection.NodeVector;

import com.google.firebase.messaging.d0_2;

import common.AppUtils;
import common.CallableOwner;
import common.ReflectiveCallable;

import decoding.DecodeResult;
import decoding.ProtoDecoder;

import functions.SuspendFunction1;

import handlers.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import auth.AuthProvider;

import layout.IntrinsicDimension;
import layout.IntrinsicMeasureScope;
import layout.IntrinsicMinMax;
import layout.IntrinsicRequest;
import layout.ItemPosition;
import layout.LayoutResult;
import layout.MeasureContext;
import layout.MeasurePolicy;
import layout.PlacementScope;

import locals.AncestorKey;
import locals.AncestorProvider;

import markers.TypeMarker;

import modifier.ModifierNode;
import modifier.NodeKey;

import node.DelegatingNode;
import node.DimensionMode;
import node.IntrinsicMeasurer;
import node.MinMaxMode;
import node.NodeChainState;

import nodeutil.NodeUtils;

import proto.ByteCollector;
import proto.EmptyAdapter;
import proto.ProtoAdapter;

import net.sydalor.HttpResponseBase;

import runtime.Intrinsics;

import slots.SlotBinder;

import typeface.DefaultViewTypes;

import usercontact.ParseOptions;

/**
 * Library code that the shrinker merged into SharedHelpers (Compose layout-node intrinsics and
 * ancestor lookup, enum names of library types, protobuf parsing, RecyclerView and reflection
 * internals, Kotlin null checks), moved out of it: copies of served library classes, kept out of the
 * build. checkArgumentAndRun calls fragment members (prepareView, loadData) that no class has and
 * nothing calls it.
 */
public abstract class SharedHelpersLibraryCopies {
    /**
     * Throws for any argument, including null, and never returns normally.
     */
    public static void throwClassCast(NodeKey node) {
        throw new ClassCastException();
    }

    /**
     * The fragment calls run only if assertCondition returns, with prepareView always before
     * loadData.
     */
    public static void checkArgumentAndRun(boolean condition, String message, Object[] args, BaseFragment fragment) {
        Analytics.assertCondition(condition, message, args);
        fragment.prepareView();
        fragment.loadData();
    }

    /**
     * Maps a 1-based code to its name; any other value, including 0, yields the string "null"
     * rather than a null reference.
     */
    public static String alignmentLineName(int value) {
        if (value == 1) {
            return "UNKNOWN";
        } else if (value == 2) {
            return "HORIZONTAL_DIMENSION";
        } else if (value == 3) {
            return "VERTICAL_DIMENSION";
        } else if (value == 4) {
            return "LEFT";
        } else if (value == 5) {
            return "RIGHT";
        } else if (value == 6) {
            return "TOP";
        } else if (value == 7) {
            return "BOTTOM";
        } else if (value == 8) {
            return "BASELINE";
        } else {
            return "null";
        }
    }

    /**
     * Codes 1 to 10 follow the order of a gzip stream from header through inflating to trailer;
     * other values yield the string "null".
     */
    public static String gzipStateName(int value) {
        if (value == 1) {
            return "HEADER";
        } else if (value == 2) {
            return "HEADER_EXTRA_LEN";
        } else if (value == 3) {
            return "HEADER_EXTRA";
        } else if (value == 4) {
            return "HEADER_NAME";
        } else if (value == 5) {
            return "HEADER_COMMENT";
        } else if (value == 6) {
            return "HEADER_CRC";
        } else if (value == 7) {
            return "INITIALIZE_INFLATER";
        } else if (value == 8) {
            return "INFLATING";
        } else if (value == 9) {
            return "INFLATER_NEEDS_INPUT";
        } else if (value == 10) {
            return "TRAILER";
        } else {
            return "null";
        }
    }

    /**
     * Only 1 and 2 have names; every other value yields the string "null".
     */
    public static String messagePartName(int value) {
        if (value == 1) {
            return "HEADER";
        } else if (value == 2) {
            return "BODY";
        } else {
            return "null";
        }
    }

    public static String transportName(int value) {
        if (value == 1) {
            return "TLS";
        } else if (value == 2) {
            return "PLAINTEXT";
        } else {
            return "null";
        }
    }

    public static String directionName(int value) {
        if (value == 1) {
            return "INBOUND";
        } else if (value == 2) {
            return "OUTBOUND";
        } else {
            return "null";
        }
    }

    /**
     * Codes outside 1 to 5 yield the string "null".
     */
    public static String layoutStateName(int value) {
        if (value == 1) {
            return "Measuring";
        } else if (value == 2) {
            return "LookaheadMeasuring";
        } else if (value == 3) {
            return "LayingOut";
        } else if (value == 4) {
            return "LookaheadLayingOut";
        } else if (value == 5) {
            return "Idle";
        } else {
            return "null";
        }
    }

    /**
     * Monday is 1 and Sunday is 7, so 0 yields the string "null".
     */
    public static String dayOfWeekName(int value) {
        if (value == 1) {
            return "MONDAY";
        } else if (value == 2) {
            return "TUESDAY";
        } else if (value == 3) {
            return "WEDNESDAY";
        } else if (value == 4) {
            return "THURSDAY";
        } else if (value == 5) {
            return "FRIDAY";
        } else if (value == 6) {
            return "SATURDAY";
        } else if (value == 7) {
            return "SUNDAY";
        } else {
            return "null";
        }
    }

    /**
     * Codes outside 1 to 3 yield the string "null".
     */
    public static String sourceName(int value) {
        if (value == 1) {
            return "SOURCE";
        } else if (value == 2) {
            return "TRANSFORMED";
        } else if (value == 3) {
            return "NONE";
        } else {
            return "null";
        }
    }

    // Walks up the ancestor modifier nodes and returns the first value provided for the key,
    // or the key's fallback when no ancestor provides it.
    public static Object findAncestor(AncestorProvider node, AncestorKey key) {
        // Both checks test the same head flag, so an unattached node fails at the first one with
        // IllegalArgumentException.
        Intrinsics.checkNotNullParameter(key, "<this>");
        ModifierNode head = ((ModifierNode) node).head;
        boolean isAttached = head.isAttached;
        if (!isAttached) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        // The search starts at the head's parent, so the calling node's own head is never matched.
        ModifierNode current = head.parent;
        LayoutNode layoutNode = NodeUtils.requireLayoutNode(node);
        while (layoutNode != null) {
            // A layout node is skipped entirely when no node in its chain has bit 32 in its
            // aggregate kind set.
            if ((layoutNode.c0.head.aggregateChildKindSet & 32) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 32) != 0) {
                        ModifierNode modifierNode = current;
                        NodeVector nodeVector = null;
                        while (modifierNode != null) {
                            // The nearest provider whose state contains the key wins, even if that
                            // stored value is null.
                            if (modifierNode instanceof AncestorProvider) {
                                AncestorProvider provider = (AncestorProvider) modifierNode;
                                if (provider.getState().contains(key)) {
                                    return provider.getState().get(key);
                                }
                            } else if ((modifierNode.kindSet & 32) != 0 && (modifierNode instanceof DelegatingNode)) {
                                // Among this node's delegates, only those with bit 32 in their
                                // kind set are visited.
                                ModifierNode extra = ((DelegatingNode) modifierNode).delegate;
                                int refs = 0;
                                while (extra != null) {
                                    if ((extra.kindSet & 32) != 0) {
                                        refs = (refs + 1);
                                        // A single matching delegate is followed directly. From
                                        // the second match on, the pending node and each further
                                        // match go into the vector.
                                        if (refs == 1) {
                                            modifierNode = extra;
                                        } else {
                                            if (nodeVector == null) {
                                                // The vector is created only when a second match
                                                // appears, so a chain with one delegate per node
                                                // never allocates.
                                                nodeVector = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (modifierNode != null) {
                                                nodeVector.add(modifierNode);
                                                modifierNode = null;
                                            }
                                            nodeVector.add(extra);
                                        }
                                    }
                                    extra = extra.child;
                                }
                                // With exactly one match, the loop continues with that delegate
                                // instead of taking the next node from the vector.
                                if (refs == 1) continue;
                            }
                            modifierNode = NodeUtils.peekLastOrNull(nodeVector);
                        }
                    }
                }
            }
            // After this layout node's chain is exhausted, the walk moves on to the next layout
            // node.
            layoutNode = layoutNode.p();
            if (layoutNode != null) {
                NodeChainState nodeChainState = layoutNode.c0;
                if (nodeChainState != null) {
                    current = nodeChainState.outerNode;
                    continue;
                }
            }
            // Clearing current means the inner scan does nothing for a layout node whose chain
            // state is null.
            current = null;
        }
        // The fallback is invoked again on every miss and is never cached.
        return key.fallback.invoke();
    }

    public static LayoutResult createMeasureResult(int width, int height, PlacementScope placementScope, Map alignmentLines, SuspendFunction1 placementBlock) {
        Intrinsics.checkNotNullParameter(alignmentLines, "alignmentLines");
        Intrinsics.checkNotNullParameter(placementBlock, "placementBlock");
        return new LayoutResult(width, height, placementScope, alignmentLines, placementBlock);
    }

    /**
     * Each measurable must be an ItemPosition, or a ClassCastException is thrown. An empty list
     * still calls measure with no requests.
     */
    public static int maxIntrinsicHeight(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        ArrayList requests = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; ++index) {
            requests.add(new IntrinsicRequest(((ItemPosition)measurables.get(index)), IntrinsicMinMax.Max, IntrinsicDimension.Height));
        }
        // Height queries pass the given width as the fixed value. The width variants below pass
        // height in the second position instead.
        long constraints = AppUtils.createDefaultConstraints(width, 0, 13);
        return policy.measure(new MeasureContext(scope, scope.getLayoutDirection()), requests, constraints).getHeight();
    }

    public static int maxIntrinsicHeightOfNode(IntrinsicMeasurer measurer, IntrinsicMeasureScope scope, ItemPosition measurable, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        IntrinsicRequest request = new IntrinsicRequest(measurable, MinMaxMode.Max, DimensionMode.Height);
        long constraints = AppUtils.createDefaultConstraints(width, 0, 13);
        return measurer.measure(new MeasureContext(scope, scope.getLayoutDirection()), request, constraints).getHeight();
    }

    public static int maxIntrinsicWidth(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        ArrayList requests = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; ++index) {
            requests.add(new IntrinsicRequest(((ItemPosition)measurables.get(index)), IntrinsicMinMax.Max, IntrinsicDimension.Width));
        }
        // Width queries pass 0 for width and the given height, which mirrors the height queries.
        long constraints = AppUtils.createDefaultConstraints(0, height, 7);
        return policy.measure(new MeasureContext(scope, scope.getLayoutDirection()), requests, constraints).getWidth();
    }

    public static int maxIntrinsicWidthOfNode(IntrinsicMeasurer measurer, IntrinsicMeasureScope scope, ItemPosition measurable, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        IntrinsicRequest request = new IntrinsicRequest(measurable, MinMaxMode.Max, DimensionMode.Width);
        long constraints = AppUtils.createDefaultConstraints(0, height, 7);
        return measurer.measure(new MeasureContext(scope, scope.getLayoutDirection()), request, constraints).getWidth();
    }

    public static int minIntrinsicHeight(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        ArrayList requests = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; ++index) {
            requests.add(new IntrinsicRequest(((ItemPosition)measurables.get(index)), IntrinsicMinMax.Min, IntrinsicDimension.Height));
        }
        long constraints = AppUtils.createDefaultConstraints(width, 0, 13);
        return policy.measure(new MeasureContext(scope, scope.getLayoutDirection()), requests, constraints).getHeight();
    }

    public static int minIntrinsicHeightOfNode(IntrinsicMeasurer measurer, IntrinsicMeasureScope scope, ItemPosition measurable, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        IntrinsicRequest request = new IntrinsicRequest(measurable, MinMaxMode.Min, DimensionMode.Height);
        long constraints = AppUtils.createDefaultConstraints(width, 0, 13);
        return measurer.measure(new MeasureContext(scope, scope.getLayoutDirection()), request, constraints).getHeight();
    }

    public static int minIntrinsicWidth(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        ArrayList requests = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; ++index) {
            requests.add(new IntrinsicRequest(((ItemPosition)measurables.get(index)), IntrinsicMinMax.Min, IntrinsicDimension.Width));
        }
        long constraints = AppUtils.createDefaultConstraints(0, height, 7);
        return policy.measure(new MeasureContext(scope, scope.getLayoutDirection()), requests, constraints).getWidth();
    }

    public static int minIntrinsicWidthOfNode(IntrinsicMeasurer measurer, IntrinsicMeasureScope scope, ItemPosition measurable, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        IntrinsicRequest request = new IntrinsicRequest(measurable, MinMaxMode.Min, DimensionMode.Width);
        long constraints = AppUtils.createDefaultConstraints(0, height, 7);
        return measurer.measure(new MeasureContext(scope, scope.getLayoutDirection()), request, constraints).getWidth();
    }

    /**
     * Decodes the whole array, from 0 to its length, into values.
     */
    public static void parseInto(ProtoDecoder protoDecoder, byte[] data, ParseOptions options, d0_2 values) {
        protoDecoder.decode(data, 0, data.length, options, values);
    }

    /**
     * Only data[offset, offset + count) is decoded. The result holds whatever bytes the collector
     * gathered.
     */
    public static DecodeResult parseBytes(ProtoDecoder protoDecoder, byte[] data, int offset, int count) {
        EmptyAdapter defaultAdapter = ProtoAdapter.DEFAULT;
        ByteCollector collector = new ByteCollector();
        protoDecoder.decode(data, offset, count, ParseOptions.DEFAULT, new d0_2(collector, 11));
        return new DecodeResult(collector.toByteArray());
    }

    /**
     * Appends to the caller's builder, so the returned string includes any text already in sb.
     */
    public static String describeRecyclerView(RecyclerView view, StringBuilder sb) {
        sb.append(view.exceptionLabel());
        return sb.toString();
    }

    public static ReflectiveCallable createCallable(Class clazz, String name, String descriptor, int id, CallableOwner owner) {
        ReflectiveCallable reflectiveCallable = new ReflectiveCallable(clazz, name, descriptor, id);
        // The callable is built before the owner check, so a null owner throws
        // NullPointerException and the callable is discarded.
        Objects.requireNonNull(owner);
        return reflectiveCallable;
    }

    public static void configureSlot(int index, SlotBinder binder, int type, DefaultViewTypes types) {
        binder.setIndex(index);
        binder.bind(type, types);
    }

    /**
     * Throws only when count is zero; any non-zero count returns without effect.
     */
    public static void checkNotNullParam(int count, String name) {
        if (count == 0) {
            NullPointerException e = new NullPointerException(Intrinsics.E(name));
            Intrinsics.k0(Intrinsics.class.getName(), e);
            throw e;
        }
    }

    /**
     * A null marker returns normally, and any non-null marker throws ClassCastException.
     */
    public static void throwIfNotNull(TypeMarker marker) {
        if (marker != null) {
            throw new ClassCastException();
        }
    }
}
