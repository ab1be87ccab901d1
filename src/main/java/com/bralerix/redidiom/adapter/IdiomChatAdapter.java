/*
 * Shows the idiom chain in a RecyclerView whose rows each hold a server side and a player side,
 * only one of them visible. Turns appended through addMessage go into one list that getItemCount
 * and onBindViewHolder read by position, and each bind picks the side from isFromServer.
 */
package com.bralerix.redidiom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.redidiom.R;
import com.bralerix.redidiom.model.IdiomChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The idiom chain's turns: the server's on one side, the player's on the other.
 */
public class IdiomChatAdapter extends RecyclerView.Adapter<IdiomChatAdapter.ViewHolder> {

    private final List<IdiomChatMessage> messages = new ArrayList<>();

    public void addMessage(IdiomChatMessage message) {
        messages.add(message);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_idiom_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IdiomChatMessage message = messages.get(position);
        boolean fromServer = message.isFromServer();
        // Both visibilities are set on every bind because holders are reused; a holder that last
        // showed a server turn would otherwise keep that side visible. Only the shown side's
        // TextView gets the new text.
        holder.layoutAi.setVisibility(fromServer ? View.VISIBLE : View.GONE);
        holder.layoutUser.setVisibility(fromServer ? View.GONE : View.VISIBLE);
        (fromServer ? holder.tvAiIdiom : holder.tvUserIdiom).setText(message.getText());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final View layoutAi, layoutUser;
        final TextView tvAiIdiom, tvUserIdiom;

        /**
         * Looks up the four views once per holder, so binds need no view searches.
         */
        ViewHolder(View itemView) {
            super(itemView);
            layoutAi = itemView.findViewById(R.id.layout_ai);
            layoutUser = itemView.findViewById(R.id.layout_user);
            tvAiIdiom = itemView.findViewById(R.id.tv_ai_idiom);
            tvUserIdiom = itemView.findViewById(R.id.tv_user_idiom);
        }
    }
}
