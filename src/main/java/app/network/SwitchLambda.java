package app.network;

import androidx.fragment.app.InvalidBranchException;

import app.auth.AccessCredentials;
import app.classpath.ContextualKind;
import app.classpath.Descriptor;
import app.classpath.DescriptorBuilder;
import app.classpath.DescriptorImpl;
import app.net.http.HeaderConstants;
import app.net.http.HeadersBuilder;
import app.util2.ClassRef;
import kotlin.jvm.internal.Lambda;
import app.util2.KClassType;
import kotlin.jvm.internal.Ref.ObjectRef;

import clientplugins.DefaultResponseValidator;
import clientplugins.ResponseValidatorConfig;

import collections.BaseCollection;
import collections.BaseMap;
import kotlin.collections.CollectionsKt;

import app.coroutines.guard.HttpClientEngine;

import functions.SuspendFunction1;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.utils.io.BufferedChannel;
import io.ktor.utils.io.WritableChannel;
import io.ktor.utils.io.jvm.javaio.BlockingAdapter;

import iochannelimpl.ChannelHandleImpl;

import iochannels.ChannelHandle;
import iochannels.CloseableSource;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import jobs.CompletionHandle;

import json.JsonNode;

import jsontree.TreeEncoder;

import kotlin.Unit;

import ranges.QuantityRange;

import reflect.TypeConstants;
import reflect.TypeInfo;
import reflect.Variance;

import serialinternal.AnnotatedSerializer;
import serialinternal.GeneratedDescriptor;
import serialinternal.StringSerializer;
import serialinternal.TripleSerializer;

import serialization.KSerializer;
import serialization.PolymorphicTypeSerializer;

import kotlin.text.StringsKt;

import valueutils.ValuesBuilder;
import kotlin.ResultKt;

// One class for many small lambdas; id selects the body that runs.
public final class SwitchLambda extends Lambda<Object> implements SuspendFunction1 {
    public final int id;
    public final Object target;

    /**
     * Arity 1 matches invoke's single argument. The target's type depends on id, and a wrong
     * pairing fails with ClassCastException.
     */
    public SwitchLambda(Object obj, int i) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    /**
     * Returns "<element name>: <serial name>". i must be a valid element index; for id 15 an index
     * out of range throws ArrayIndexOutOfBoundsException.
     */
    public final String describeElement(int i) {
        int i2 = this.id;
        Object obj = this.target;
        switch (i2) {
            case 15:
                DescriptorImpl descriptorImpl = (DescriptorImpl) obj;
                return descriptorImpl.elementNames[i] + ": " + descriptorImpl.elementDescriptors[i].serialName();
            default:
                GeneratedDescriptor generatedDescriptor = (GeneratedDescriptor) obj;
                return generatedDescriptor.names[i] + ": " + generatedDescriptor.elementDescriptorAt(i).serialName();
        }
    }

    /**
     * id 14 builds a two-element polymorphic layout, 16 only copies annotations, and every other
     * id describes a triple's three components.
     */
    public final void buildDescriptor(DescriptorBuilder builder) {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 14:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                DescriptorBuilder.element(builder, "type", StringSerializer.DESCRIPTOR);
                PolymorphicTypeSerializer polymorphicSerializer = (PolymorphicTypeSerializer) obj;
                // For example, a base class whose simple name is Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                DescriptorBuilder.element(builder, "value", Intrinsics.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassRef) polymorphicSerializer.baseClass).simpleName() + ">", ContextualKind.INSTANCE, new Descriptor[0]));
                List annotations = polymorphicSerializer.annotations;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                builder.annotations = annotations;
                return;
            case 16:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                List annotations2 = ((AnnotatedSerializer) obj).annotations;
                Intrinsics.checkNotNullParameter(annotations2, "<set-?>");
                builder.annotations = annotations2;
                return;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                TripleSerializer tripleSerializer = (TripleSerializer) obj;
                DescriptorBuilder.element(builder, "first", tripleSerializer.firstSerializer.getDescriptor());
                DescriptorBuilder.element(builder, "second", tripleSerializer.secondSerializer.getDescriptor());
                DescriptorBuilder.element(builder, "third", tripleSerializer.thirdSerializer.getDescriptor());
                return;
        }
    }

    public final void visitNode(JsonNode node) {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 19:
                Intrinsics.checkNotNullParameter(node, "node");
                TreeEncoder treeEncoder = (TreeEncoder) obj;
                treeEncoder.putElement((String) CollectionsKt.last(treeEncoder.tagStack), node);
                break;
            default:
                Intrinsics.checkNotNullParameter(node, "it");
                ((ObjectRef) obj).element = node;
                break;
        }
    }

    /**
     * Releases whatever this id's target holds. Any throwable, checked ones included, is rethrown
     * unchanged rather than wrapped.
     */
    public final void onError(Throwable th) {
        try {
            switch (this.id) {
                case 0:
                    ((HttpClientEngine) this.target).close();
                    break;
                case 1:
                    CloseableSource source = (CloseableSource) this.target;
                    // A null source is allowed and ignored.
                    if (source != null) {
                        source.close();
                    }
                    break;
                case 2:
                    ((ChannelHandleImpl) ((ChannelHandle) this.target)).release();
                    break;
                case 6:
                    ((BufferedChannel) ((WritableChannel) this.target)).closeWith(th);
                    break;
                case 7:
                    // Resumes only on failure. A null throwable means normal completion and does
                    // nothing here.
                    if (th != null) {
                        ((BlockingAdapter) this.target).continuation.resumeWith(ResultKt.createFailure(th));
                    }
                    break;
                // id 13 lands here and completes the handle.
                default:
                    ((CompletionHandle) this.target).complete();
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                onError((Throwable) obj);
                return unit;
            case 1:
                onError((Throwable) obj);
                return unit;
            case 2:
                onError((Throwable) obj);
                return unit;
            case 3:
                ResponseValidatorConfig validatorConfig = (ResponseValidatorConfig) obj;
                Intrinsics.checkNotNullParameter(validatorConfig, "$this$HttpResponseValidator");
                // The flag is read when this block runs, so the PluginConfig value must be set
                // before the validator is installed.
                validatorConfig.expectSuccess = ((PluginConfig) obj2).expectSuccess;
                DefaultResponseValidator defaultValidator = new DefaultResponseValidator(null);
                validatorConfig.validators.add(defaultValidator);
                return unit;
            case 4:
                ValuesBuilder headers = (HeadersBuilder) obj;
                Intrinsics.checkNotNullParameter(headers, "$this$headers");
                String bearer = "Bearer " + ((AccessCredentials) obj2).token;
                List headerList = HeaderConstants.headerList;
                // Removing the old value first leaves exactly one Authorization header; append
                // alone would add a second value. Example: token "abc" gives "Bearer abc".
                if (headers.contains("Authorization")) {
                    headers.values.remove("Authorization");
                }
                headers.append("Authorization", bearer);
                return unit;
            case 5:
                // Only the null check runs; the buffer itself is not used.
                Intrinsics.checkNotNullParameter((ByteBuffer) obj, "it");
                return unit;
            case 6:
                onError((Throwable) obj);
                return unit;
            case 7:
                onError((Throwable) obj);
                return unit;
            case 8:
                // An element that is the collection itself is printed as a marker, so a collection
                // that contains itself does not recurse forever.
                return obj == ((BaseCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 9:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                BaseMap map = (BaseMap) obj2;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Same guard for maps, applied to the key and the value separately.
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value != map ? String.valueOf(value) : "(this Map)");
                return sb.toString();
            case 10:
                TypeConstants projection = (TypeConstants) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                Variance variance = projection.variance;
                String typeText;
                // A null variance is a star projection and prints "*". Otherwise ordinal 0 adds no
                // prefix, 1 adds "in " and 2 adds "out "; for example, "out T".
                if (variance == null) {
                    typeText = "*";
                } else {
                    TypeInfo type = projection.type;
                    KClassType typeReference = null;
                    if (type instanceof KClassType) {
                        typeReference = (KClassType) type;
                    }
                    // Falls back to toString when the type is not a KClassType or has no string
                    // form.
                    if (typeReference == null || (typeText = typeReference.asString(true)) == null) {
                        typeText = String.valueOf(type);
                    }
                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        String prefix;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new InvalidBranchException(11);
                            }
                            prefix = "out ";
                        } else {
                            prefix = "in ";
                        }
                        typeText = prefix.concat(typeText);
                    }
                }
                return typeText;
            case 12:
                QuantityRange range = (QuantityRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                return StringsKt.substring((CharSequence) obj2, range);
            case 13:
                onError((Throwable) obj);
                return unit;
            case 14:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            // ids 15 and 17 share describeElement but expect different target types.
            case 15:
                return describeElement(((Number) obj).intValue());
            case 16:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            case 17:
                return describeElement(((Number) obj).intValue());
            case 18:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            case 19:
                visitNode((JsonNode) obj);
                return unit;
            case 20:
                visitNode((JsonNode) obj);
                return unit;
            // The type-argument list is only null-checked; the same serializer is returned for any
            // list.
            default:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return (KSerializer) obj2;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
