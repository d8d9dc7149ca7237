/*
 * Feeds a RecyclerView that shows either a single contact profile card or a list of the contact's
 * activities headed by a create row, chosen by viewMode. getItemCount and getItemViewType read
 * viewMode to decide the rows, onCreateViewHolder inflates the layout for each view type, and
 * onBindViewHolder fills it from the shared fields contact, followUp and items. Those fields are
 * public and are read again on every bind, and no method here notifies the RecyclerView when they
 * change. Clicks leave the adapter through ActionClickListener and DispatchClickListener objects
 * that are handed this adapter.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.Date;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContactProfileBinding;
import app.binding.ListScreenBinding;
import app.binding.SearchTabsBinding;
import app.vellalix.codec.AbstractDecoder;
import app.database.RecordStatus;
import app.followups.FollowUp;
import app.media.Defaults;
import app.ui.DispatchClickListener;

import com.vellalix.R;

import contact.Address;
import contact.Contact;
import contact.ContactActivity;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class ContactProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Contact shown on the profile card; while it is null, binding sets the card's click listeners
     * but writes none of its text.
     */
    public Contact contact;
    /**
     * Each element is cast to ContactActivity when bound, so an element of any other type fails at
     * bind time; row n shows items[n-1].
     */
    public final ArrayList items = new ArrayList<>();

    public Function0 onItemClickListener;
    public Function1 onActionClickListener;
    public Function2 onCallClickListener;
    public Function1 onEditClickListener;
    public Function1 onDeleteClickListener;
    public Function1 onSelectClickListener;
    /**
     * Optional follow-up for the profile card; null makes the card show the schedule prompt
     * instead of a date.
     */
    public FollowUp followUp;
    /**
     * 0 selects the activity list and 1 a single profile row; null and any other value give
     * items.size()+1 rows, each typed as profile.
     */
    public Integer viewMode;

    @Override
    public final int getItemCount() {
        Integer num = viewMode;
        // Mode 1 shows only the profile card; every other mode reserves position 0 plus one row
        // per item, so three activities give four rows.
        if (num == null || num.intValue() != 1) {
            return items.size() + 1;
        }
        return 1;
    }

    // View types: 2 is the create row, 0 an activity row, 1 the contact profile.
    @Override
    public final int getItemViewType(int position) {
        Integer num;
        // Any mode but 0, null included, gives every position the profile type.
        if (viewMode == null || viewMode.intValue() != 0) {
            return 1;
        }
        // In mode 0 position 0 is the create row and every later position is an activity row; the
        // viewMode recheck repeats the test above.
        if (position != 0 && (num = viewMode) != null && num.intValue() == 0) {
            return 0;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SectionViewHolder) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            // Tapping the create row goes out through ActionClickListener with code 0; the profile
            // card below uses codes 1 to 3.
            sectionViewHolder.binding.getRootRelativeLayout().setOnClickListener(new ActionClickListener(this, 0));
        } else if (holder instanceof CellViewHolder) {
            CellViewHolder cellViewHolder = (CellViewHolder) holder;
            SearchTabsBinding binding = cellViewHolder.binding;
            // Position 0 is the create row, so the item index is position minus one; position 1
            // reads items[0].
            Object obj = items.get(position - 1);
            ContactActivity activity = (ContactActivity) obj;
            // Background and searchView visibility follow where the activity sits: a lone item
            // gets the ripple background with searchView gone, the first gets the rounded top, the
            // last the rounded bottom with searchView gone, and middle rows the fully rounded
            // shape. With three items, positions 1, 2 and 3 get top, middle and bottom. Matching
            // uses equals, so an item equal to the first is styled as first. Each branch sets both
            // properties because a recycled holder keeps the previous row's settings.
            if (items.size() == 1) {
                binding.getRootRelativeLayout().setBackgroundResource(R.drawable.ripple_effect_bg_actions);
                binding.searchView.setVisibility(8);
            } else if (Intrinsics.areEqual(activity, CollectionsKt.first(items))) {
                binding.getRootRelativeLayout().setBackgroundResource(R.drawable.user_profile_rounded_top_14);
                binding.searchView.setVisibility(0);
            } else if (Intrinsics.areEqual(activity, CollectionsKt.last(items))) {
                binding.getRootRelativeLayout().setBackgroundResource(R.drawable.user_profile_rounded_bottom_14);
                binding.searchView.setVisibility(8);
            } else {
                binding.getRootRelativeLayout().setBackgroundResource(R.drawable.user_profile_rounded_14);
                binding.searchView.setVisibility(0);
            }
            ((TextView) binding.tabLayout).setText(activity.body.text);
            TextView textView = (TextView) binding.searchText;
            long j = activity.sentDate;
            eo.c_2 dateCalculator = new eo.c_2(j, eo.i_2.e());
            eo.c_2 dateCalculator2 = new eo.c_2(eo.i_2.e());
            // Both calculators are built from eo.i_2.e(), and the first also takes sentDate; the
            // int field a of the eo.j_2.b result, kept as days, picks the label format below.
            int days = eo.j_2.b(dateCalculator, dateCalculator2).a;
            String str;
            String str2;
            // Zero gives only the emptySpec text. A value under 7, negatives included, puts the
            // tagE text in front. A value of 7 or more puts the pairSpec text in front. The two
            // parts are joined by a comma and a space, so days 3 gives the tagE text, then ", ",
            // then the emptySpec text.
            if (days == 0) {
                str2 = Defaults.emptySpec.format(new Date(j));
            } else {
                if (days < 7) {
                    str = Defaults.tagE.format(new Date(j));
                } else {
                    str = Defaults.pairSpec.format(new Date(j));
                }
                str2 = String.format("%s, %s", str, Defaults.emptySpec.format(new Date(j)));
            }
            textView.setText(str2);
            // Only rows that failed to save on the server become clickable, dispatching with code
            // 12 and the activity, and show viewPager; other rows clear the listener and hide
            // viewPager so a recycled holder does not carry them over.
            if (activity.status == RecordStatus.FAILED_TO_SAVE_ON_SERVER) {
                binding.getRootRelativeLayout().setOnClickListener(new DispatchClickListener(12, this, activity));
                ((TextView) binding.viewPager).setVisibility(0);
            } else {
                binding.getRootRelativeLayout().setOnClickListener(null);
                ((TextView) binding.viewPager).setVisibility(8);
            }
        } else if (holder instanceof ActionViewHolder) {
            ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
            ContactProfileBinding binding2 = actionViewHolder.binding;
            // Schedule taps dispatch with code 13 and the binding itself; phone, email and address
            // taps use ActionClickListener codes 1, 2 and 3.
            binding2.scheduleLayout.setOnClickListener(new DispatchClickListener(13, this, binding2));
            binding2.phoneLayout.setOnClickListener(new ActionClickListener(this, 1));
            binding2.emailLayout.setOnClickListener(new ActionClickListener(this, 2));
            binding2.addressLayout.setOnClickListener(new ActionClickListener(this, 3));
            Contact contact = this.contact;
            if (contact != null) {
                String str3 = contact.phoneNumber;
                // Phone and email are written only when non-null; a null leaves whatever text the
                // view already holds.
                if (str3 != null) {
                    binding2.phoneText.setText(str3);
                }
                String str4 = contact.email;
                if (str4 != null) {
                    binding2.emailText.setText(str4);
                }
                Address address = contact.address;
                String str;
                // Address text counts as missing when the contact has no address or formatAddress
                // returns blank text, such as only whitespace, and addressText is then left
                // unchanged.
                if (address == null || StringsKt.isBlank(str = address.formatAddress())) {
                    str = null;
                }
                if (str != null) {
                    binding2.addressText.setText(str);
                }
                FollowUp followUp = this.followUp;
                Unit unit;
                if (followUp != null) {
                    // The tag keeps the raw follow-up time next to the formatted label; the
                    // fallback below clears it to null when there is no follow-up.
                    binding2.scheduleText.setTag(Long.valueOf(followUp.time));
                    // formatRelativeDate receives the time plus the app's Yesterday, Today and
                    // Tomorrow strings to build the label.
                    binding2.scheduleText.setText(AbstractDecoder.formatRelativeDate(followUp.time, AbstractDecoder.getAppString(R.string.Yesterday), AbstractDecoder.getAppString(R.string.Today), AbstractDecoder.getAppString(R.string.Tomorrow)));
                    // A follow-up time already past the current clock is shown red with the
                    // warning icon; a future one is blue with the icon INVISIBLE (4), which hides
                    // it but keeps its space.
                    if (System.currentTimeMillis() > followUp.time) {
                        binding2.scheduleText.setTextColor(ContextCompat.getColor(binding2.root.getContext(), R.color.systemRed));
                        binding2.warningIcon.setVisibility(0);
                    } else {
                        binding2.scheduleText.setTextColor(ContextCompat.getColor(binding2.root.getContext(), R.color.systemBlue));
                        binding2.warningIcon.setVisibility(4);
                    }
                    // unit only records whether a follow-up was bound, so the fallback below runs
                    // exactly when followUp is null.
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    // With no follow-up the card shows the schedule prompt in blue and hides the
                    // warning icon, resetting anything a recycled holder showed.
                    binding2.scheduleText.setTag(null);
                    binding2.scheduleText.setText(AbstractDecoder.getAppString(R.string.ContactDetailsScreen_scheduleFollowUp));
                    binding2.scheduleText.setTextColor(ContextCompat.getColor(binding2.root.getContext(), R.color.systemBlue));
                    binding2.warningIcon.setVisibility(4);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // View type 0 inflates the activity row, type 2 the create row, and any other value falls
        // through to the profile card.
        if (viewType == 0) {
            View inflate = from.inflate(R.layout.activity_row, parent, false);
            // i2 is set to each ID before that view is looked up, so when a result is null the
            // exception names exactly that view; every listed view must be present or creation
            // throws.
            int i2 = R.id.activity_date;
            TextView textView = (TextView) com.bumptech.glide.e_2.C(inflate, R.id.activity_date);
            if (textView != null) {
                i2 = R.id.activity_record_status;
                TextView textView2 = (TextView) com.bumptech.glide.e_2.C(inflate, R.id.activity_record_status);
                if (textView2 != null) {
                    i2 = R.id.activity_text;
                    TextView textView3 = (TextView) com.bumptech.glide.e_2.C(inflate, R.id.activity_text);
                    if (textView3 != null) {
                        i2 = R.id.separator;
                        View findChildViewById = com.bumptech.glide.e_2.C(inflate, R.id.separator);
                        if (findChildViewById != null) {
                            return new CellViewHolder(new SearchTabsBinding((RelativeLayout) inflate, textView, textView2, textView3, findChildViewById, 2));
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        if (viewType == 2) {
            View inflate2 = from.inflate(R.layout.activity_row_create, parent, false);
            int i3 = R.id.activity_text;
            TextView textView4 = (TextView) com.bumptech.glide.e_2.C(inflate2, R.id.activity_text);
            if (textView4 != null) {
                i3 = R.id.icon_plus;
                ImageView imageView = (ImageView) com.bumptech.glide.e_2.C(inflate2, R.id.icon_plus);
                if (imageView != null) {
                    return new SectionViewHolder(new ListScreenBinding((RelativeLayout) inflate2, textView4, imageView, 0));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
        }
        View inflate3 = from.inflate(R.layout.contact_profile_view, parent, false);
        // i4 tracks the ID being checked in the same way, and a null anywhere in this chain ends
        // at the throw below with that ID's resource name.
        int i4 = R.id.contact_address_layout;
        RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.e_2.C(inflate3, R.id.contact_address_layout);
        if (relativeLayout != null) {
            i4 = R.id.contact_email_layout;
            RelativeLayout relativeLayout2 = (RelativeLayout) com.bumptech.glide.e_2.C(inflate3, R.id.contact_email_layout);
            if (relativeLayout2 != null) {
                i4 = R.id.contact_phone_layout;
                RelativeLayout relativeLayout3 = (RelativeLayout) com.bumptech.glide.e_2.C(inflate3, R.id.contact_phone_layout);
                if (relativeLayout3 != null) {
                    i4 = R.id.image_view_address_icon;
                    ImageView imageView2 = (ImageView) com.bumptech.glide.e_2.C(inflate3, R.id.image_view_address_icon);
                    if (imageView2 != null) {
                        i4 = R.id.image_view_email_icon;
                        ImageView imageView3 = (ImageView) com.bumptech.glide.e_2.C(inflate3, R.id.image_view_email_icon);
                        if (imageView3 != null) {
                            i4 = R.id.image_view_phone_icon;
                            ImageView imageView4 = (ImageView) com.bumptech.glide.e_2.C(inflate3, R.id.image_view_phone_icon);
                            if (imageView4 != null) {
                                i4 = R.id.image_view_schedule_icon;
                                RelativeLayout relativeLayout4 = (RelativeLayout) com.bumptech.glide.e_2.C(inflate3, R.id.image_view_schedule_icon);
                                if (relativeLayout4 != null) {
                                    i4 = R.id.image_view_warning_icon;
                                    ImageView imageView5 = (ImageView) com.bumptech.glide.e_2.C(inflate3, R.id.image_view_warning_icon);
                                    if (imageView5 != null) {
                                        i4 = R.id.schedule_follow_up_layout;
                                        RelativeLayout relativeLayout5 = (RelativeLayout) com.bumptech.glide.e_2.C(inflate3, R.id.schedule_follow_up_layout);
                                        if (relativeLayout5 != null) {
                                            i4 = R.id.text_view_contact_address;
                                            TextView textView5 = (TextView) com.bumptech.glide.e_2.C(inflate3, R.id.text_view_contact_address);
                                            if (textView5 != null) {
                                                i4 = R.id.text_view_contact_email;
                                                TextView textView6 = (TextView) com.bumptech.glide.e_2.C(inflate3, R.id.text_view_contact_email);
                                                if (textView6 != null) {
                                                    i4 = R.id.text_view_contact_phone;
                                                    TextView textView7 = (TextView) com.bumptech.glide.e_2.C(inflate3, R.id.text_view_contact_phone);
                                                    if (textView7 != null) {
                                                        i4 = R.id.text_view_right_title_address;
                                                        if (((TextView) com.bumptech.glide.e_2.C(inflate3, R.id.text_view_right_title_address)) != null) {
                                                            i4 = R.id.text_view_right_title_email;
                                                            if (((TextView) com.bumptech.glide.e_2.C(inflate3, R.id.text_view_right_title_email)) != null) {
                                                                i4 = R.id.text_view_right_title_follow_up;
                                                                if (((TextView) com.bumptech.glide.e_2.C(inflate3, R.id.text_view_right_title_follow_up)) != null) {
                                                                    i4 = R.id.text_view_right_title_mobile;
                                                                    if (((TextView) com.bumptech.glide.e_2.C(inflate3, R.id.text_view_right_title_mobile)) != null) {
                                                                        i4 = R.id.text_view_schedule;
                                                                        TextView textView8 = (TextView) com.bumptech.glide.e_2.C(inflate3, R.id.text_view_schedule);
                                                                        if (textView8 != null) {
                                                                            // The binding takes the root LinearLayout, the
                                                                            // address, email and phone row layouts, the warning
                                                                            // icon, the schedule layout, and the address, email,
                                                                            // phone and schedule text views, in that order.
                                                                            return new ActionViewHolder(new ContactProfileBinding((LinearLayout) inflate3, relativeLayout, relativeLayout2, relativeLayout3, imageView5, relativeLayout5, textView5, textView6, textView7, textView8));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
    }
}
