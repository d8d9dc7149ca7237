package app.ui3;

import j0.j3_2;

public final class ReflectionRefAdapter extends km.o_2 {
        public final int kind;

        // kind 1 refers to the class simple name, any other kind to the state value
        public ReflectionRefAdapter(Object obj, int kind) {
            super(obj, kind != 1 ? j3_2.class : um.c0_2.class,
                    kind != 1 ? "value" : "classSimpleName",
                    kind != 1 ? "getValue()Ljava/lang/Object;" : "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;",
                    kind != 1 ? 0 : 1);
            // kind is assigned only after super(), so the super arguments have to be derived from
            // the parameter rather than the field.
            this.kind = kind;
        }
}
